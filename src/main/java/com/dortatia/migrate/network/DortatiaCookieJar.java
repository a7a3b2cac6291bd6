/*
 * Keeps HTTP cookies in memory for OkHttp through a single shared instance. Both CookieJar methods
 * ignore the url and file every cookie under the one HOST_KEY bucket, keyed by cookie name. So a
 * newer cookie replaces an older one of the same name, whatever host sent it. Reads return only
 * unexpired cookies, and deleteCookie removes one by name.
 */
package com.dortatia.migrate.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class DortatiaCookieJar implements CookieJar {

    /**
     * Used as the only key of memCookies, and parsed as a url in deleteCookie.
     */
    public final static String HOST_KEY = "api.app.example";

    private static DortatiaCookieJar ourInstance = new DortatiaCookieJar();

    public static DortatiaCookieJar getInstance() {
        return ourInstance;
    }

    private DortatiaCookieJar() {
    }

    /**
     * The outer map is guarded by the synchronized methods; its inner map is created on the first
     * non-empty save.
     */
    private final Map<String, ConcurrentHashMap<String, Cookie>> memCookies = new HashMap<>();


    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A null or empty list changes nothing and creates no bucket.
        if (cookies != null && cookies.size() > 0) {
            ConcurrentHashMap<String, Cookie> cookieMap;
            if (memCookies.containsKey(HOST_KEY)) {
                cookieMap = memCookies.get(HOST_KEY);
            } else {
                cookieMap = new ConcurrentHashMap<>();
                memCookies.put(HOST_KEY, cookieMap);
            }
            for (Cookie cookie : cookies) {
                cookieMap.put(cookie.name(), cookie);
            }
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookiesArray = new ArrayList<>();
        if (memCookies.containsKey(HOST_KEY)) {
            Map<String, Cookie> map = memCookies.get(HOST_KEY);
            for (Map.Entry<String, Cookie> entry : map.entrySet()) {
                // Expired cookies are skipped but left in the map; a cookie expiring at exactly
                // the current millisecond is also skipped.
                if (entry.getValue().expiresAt() > System.currentTimeMillis()) {
                    cookiesArray.add(entry.getValue());
                }
            }
        }

        return cookiesArray;
    }

    public synchronized void deleteCookie(String cookieKey) {
        // Works on a fresh list, so removing from it does not change the stored map; an expired
        // cookie with this name is not found and stays stored.
        List<Cookie> cookieList = loadForRequest(HttpUrl.parse(HOST_KEY));
        int delIndex = -1;
        for (int i = 0; i < cookieList.size(); ++i) {
            if (cookieList.get(i).name().equals(cookieKey)) {
                delIndex = i;
            }
        }
        if (delIndex != -1) {
            cookieList.remove(delIndex);
            if (memCookies.containsKey(HOST_KEY)) {
                ConcurrentHashMap<String, Cookie> cookieMap = memCookies.get(HOST_KEY);
                if (cookieMap.containsKey(cookieKey)) {
                    cookieMap.remove(cookieKey);
                    memCookies.put(HOST_KEY, cookieMap);
                }
            }
            // Puts the remaining unexpired cookies back under their names; they are the same
            // objects already stored, so the bucket stays as it was after the removal.
            saveFromResponse(HttpUrl.parse(HOST_KEY), cookieList);
        }
    }
}

package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortatia.migrate.mvp.model.UserInfo;
import com.dortatia.migrate.network.DortatiaCookieJar;
import com.dortatia.migrate.utils.SharedPreferencesUtil;
import com.dortatia.migrate.utils.UserSessionUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;

public class SessionTest extends AppTest {

    @Test
    public void savedSessionReadsBackAndLogoutClearsIt() {
        UserInfo info = new UserInfo();
        info.setId("7");
        info.setIcon("u.png");
        info.setAccess_token("tok");
        info.setMobile(new UserInfo.MobileBean());
        info.getMobile().setMobile("13800000000");
        UserSessionUtil.saveUserInfo(info);
        info.setAccess_token("");
        UserSessionUtil.saveUserInfo(info);
        assertTrue(UserSessionUtil.isLogin());
        assertEquals(Arrays.asList("7", "u.png", "13800000000", "tok"), Arrays.asList(UserSessionUtil.getUserId(),
                UserSessionUtil.getUserIcon(), UserSessionUtil.getMobile(), SharedPreferencesUtil.getData("userToken", "")));

        UserSessionUtil.delUserInfo();
        assertFalse(UserSessionUtil.isLogin());
        assertEquals(Arrays.asList("", "", "", ""), Arrays.asList(UserSessionUtil.getUserId(),
                UserSessionUtil.getUserIcon(), UserSessionUtil.getMobile(), SharedPreferencesUtil.getData("userToken", "")));
    }

    @Test
    public void cookieJarSavesLoadsAndDeletes() {
        DortatiaCookieJar jar = DortatiaCookieJar.getInstance();
        HttpUrl url = HttpUrl.get("http://127.0.0.1/");
        jar.saveFromResponse(url, Arrays.asList(cookie("sid", "1"), cookie("lang", "zh")));
        jar.saveFromResponse(url, Arrays.asList(cookie("sid", "2")));
        assertEquals("2", values(jar, url).get("sid"));
        assertEquals("zh", values(jar, url).get("lang"));

        jar.deleteCookie("sid");
        assertFalse(values(jar, url).containsKey("sid"));
        assertEquals("zh", values(jar, url).get("lang"));
        jar.deleteCookie("lang");
        assertFalse(values(jar, url).containsKey("lang"));
    }

    private static Cookie cookie(String name, String value) {
        return new Cookie.Builder().name(name).value(value).domain("127.0.0.1").build();
    }

    private static Map<String, String> values(DortatiaCookieJar jar, HttpUrl url) {
        Map<String, String> values = new HashMap<>();
        for (Cookie cookie : jar.loadForRequest(url)) {
            values.put(cookie.name(), cookie.value());
        }
        return values;
    }
}

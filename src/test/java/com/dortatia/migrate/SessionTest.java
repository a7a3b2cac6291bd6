/*
 * Checks that UserSessionUtil keeps an earlier token, that DortatiaCookieJar replaces cookies by
 * name, and how a failed RetroAdapter request reports its error. Each test builds its own input
 * and checks one result.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dortatia.migrate.mvp.model.UserInfo;
import com.dortatia.migrate.network.DortatiaCookieJar;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.stub.ApiStandIn;
import com.dortatia.migrate.utils.SharedPreferencesUtil;
import com.dortatia.migrate.utils.UserSessionUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;

public class SessionTest extends AppTest {

    @Test
    public void savingWithAnEmptyTokenKeepsTheTokenSavedBefore() {
        UserInfo info = new UserInfo();
        info.setAccess_token("tok");
        info.setMobile(new UserInfo.MobileBean());
        UserSessionUtil.saveUserInfo(info);
        // The second save carries an empty token and must not overwrite the stored "tok".
        info.setAccess_token("");
        UserSessionUtil.saveUserInfo(info);
        assertEquals("tok", SharedPreferencesUtil.getData("userToken", ""));
    }

    @Test
    public void cookieSavedUnderAHeldNameReplacesIt() {
        DortatiaCookieJar jar = DortatiaCookieJar.getInstance();
        HttpUrl url = HttpUrl.get("http://127.0.0.1/");
        // The second response holds only sid, yet lang must survive while sid takes the new value,
        // so a save replaces by name and keeps the other names; the results are sorted because the
        // jar's order is not part of the check.
        jar.saveFromResponse(url, Arrays.asList(cookie("sid", "1"), cookie("lang", "zh")));
        jar.saveFromResponse(url, Arrays.asList(cookie("sid", "2")));
        List<String> held = new ArrayList<>();
        for (Cookie cookie : jar.loadForRequest(url)) {
            held.add(cookie.name() + "=" + cookie.value());
        }
        Collections.sort(held);
        assertEquals(Arrays.asList("lang=zh", "sid=2"), held);
    }

    private static Cookie cookie(String name, String value) {
        return new Cookie.Builder().name(name).value(value).domain("127.0.0.1").build();
    }

    @Test
    public void failedRequestReportsItsNetworkError() {
        // With ApiStandIn stopped, blockingFirst throws a RuntimeException whose cause is an
        // IOException; reaching fail means the request did not error.
        ApiStandIn.stop();
        try {
            RetroAdapter.getService().getMain().blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }
}

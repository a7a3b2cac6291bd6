/*
 * Checks both area-code pickers: each lists codes loaded from the API and returns the clicked
 * code, and after a failed load each shows an error panel whose click reloads the list.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dortatia.migrate.mvp.ui.GetCodeActivity;
import com.dortatia.migrate.mvp.ui.GetCountryCodeActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * A 2000 dp tall screen lets the lists lay out every row that the assertions and clicks look for.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class AreaCodeTest extends AppTest {

    /**
     * A pick must finish the picker with result code 2020 and put the code, without its plus sign,
     * in code_num: the row shown as +30 returns 30.
     */
    private static void assertPicked(Activity activity, String country, String code) {
        clickText(activity, country);
        assertTrue(activity.isFinishing());
        assertEquals(2020, shadowOf(activity).getResultCode());
        assertEquals(code, shadowOf(activity).getResultIntent().getStringExtra("code_num"));
    }

    @Test
    public void countryCodesGroupedByLandReturnTheClickedCode() {
        Activity activity = Robolectric.buildActivity(GetCountryCodeActivity.class).setup().get();
        // The list fills asynchronously, so the test waits until the last group heading is shown.
        waitFor(() -> findText(activity.getWindow().getDecorView(), "美洲") != null);
        assertTrue(texts(activity).containsAll(Arrays.asList("选择国家/地区", "亚洲", "中国", "+86", "中国香港", "+852",
                "欧洲", "希腊", "+30", "美洲", "加拿大", "+1")));
        assertPicked(activity, "希腊", "30");
    }

    @Test
    public void regionCodeListReturnsTheClickedCode() {
        Activity activity = Robolectric.buildActivity(GetCodeActivity.class).setup().get();
        waitFor(() -> findText(activity.getWindow().getDecorView(), "葡萄牙") != null);
        assertTrue(texts(activity).containsAll(Arrays.asList("选择国家区号", "中国", "+86", "葡萄牙", "+351")));
        assertPicked(activity, "葡萄牙", "351");
    }

    @Test
    public void failedCodeLoadsShowTheErrorPanelWhoseClickRetries() {
        // startOffline returns with the error panel up and the API running again, so the panel
        // click must refetch the list.
        Activity countries = startOffline(GetCountryCodeActivity.class, new Intent());
        countries.findViewById(R.id.net_error_panel).performClick();
        waitFor(() -> findText(countries.getWindow().getDecorView(), "美洲") != null);
        Activity regions = startOffline(GetCodeActivity.class, new Intent());
        regions.findViewById(R.id.net_error_panel).performClick();
        waitFor(() -> findText(regions.getWindow().getDecorView(), "葡萄牙") != null);
    }
}

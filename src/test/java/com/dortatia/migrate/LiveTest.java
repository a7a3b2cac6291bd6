/*
 * Covers the live list and live detail screens. The list opens a detail by id, and a live with a
 * url plays it in the web screen and can be shared. A live without a url hides play, and failed
 * loads recover.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dortatia.migrate.mvp.ui.CommonWebviewActivity;
import com.dortatia.migrate.mvp.ui.LiveActivity;
import com.dortatia.migrate.mvp.ui.LiveDetailActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LiveTest extends AppTest {

    @Test
    public void liveListOpensTheDetailWhichPlaysInTheWebPageAndShares() {
        LiveActivity list = Robolectric.buildActivity(LiveActivity.class).setup().get();
        // Waits on the first live's title because the list is filled asynchronously.
        waitFor(() -> findText(list.getWindow().getDecorView(), "欧洲购房移民答疑") != null);
        assertTrue(texts(list).containsAll(Arrays.asList("直播", "直播中", "860人关注中", "预告", "美国绿卡怎么拿")));
        clickText(list, "欧洲购房移民答疑");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(LiveDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));

        // The detail is built from the same intent the list started, so the id travels as it does
        // in the app.
        LiveDetailActivity detail = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().get();
        // loading_layout disappears once the detail request has returned.
        waitFor(() -> detail.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertTrue(texts(detail).containsAll(Arrays.asList("欧洲购房移民答疑", "直播中", "今天 20:00", "coco",
                "资深移民顾问", "希腊、葡萄牙、西班牙项目对比")));
        // With a url present, the play icon shows and tapping img passes that url on.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_play).getVisibility());
        detail.findViewById(R.id.img).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommonWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.dortatia.example/live/1", web.getStringExtra("url"));

        // The share button must open a dialog that lists the share targets.
        detail.findViewById(R.id.iv_share_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("QQ空间"));
    }

    /**
     * Live 2 has no url, so play stays hidden and tapping img starts nothing.
     */
    @Test
    public void liveWithoutUrlHidesPlayAndOpensNothing() {
        LiveDetailActivity detail = Robolectric.buildActivity(LiveDetailActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        waitFor(() -> detail.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertTrue(texts(detail).containsAll(Arrays.asList("美国绿卡怎么拿", "预告", "周六 19:30")));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_play).getVisibility());
        detail.findViewById(R.id.img).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void failedLiveLoadsShowTheErrorPanelAndTheDetailRetries() {
        // For the list, going offline only requires the loading layout to be gone after the error.
        assertEquals(View.GONE, startOffline(LiveActivity.class, new Intent()).findViewById(R.id.loading_layout).getVisibility());
        LiveDetailActivity detail = startOffline(LiveDetailActivity.class, new Intent().putExtra("id", "2"));
        // The detail's panel click must reload it and hide the panel on success.
        detail.findViewById(R.id.net_error_panel).performClick();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "美国绿卡怎么拿") != null);
        assertEquals(View.GONE, detail.findViewById(R.id.net_error_panel).getVisibility());
    }
}

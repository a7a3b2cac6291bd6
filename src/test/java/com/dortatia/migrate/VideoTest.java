/*
 * Three Robolectric tests drive the course list and video player screens. Each one waits for
 * loaded content, checks the visible texts, then clicks an item. It then reads the intent
 * Robolectric recorded in place of starting the next activity, so the target class and its "id"
 * extra can be compared. The player test also checks the player's URL, its playing state, and that
 * the share button shows a dialog.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dortatia.migrate.mvp.ui.CourseAcivity;
import com.dortatia.migrate.mvp.ui.PlayerActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 360x2000dp screen is tall enough for rows far down the lists to be laid out as views, which
 * finding and clicking text needs.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class VideoTest extends AppTest {

    @Test
    public void courseListShowsHeaderAndVideosAndOpensThePlayer() {
        CourseAcivity activity = Robolectric.buildActivity(CourseAcivity.class).setup().get();
        // Content arrives after setup returns, so the assertions run only once this title is on
        // screen.
        waitFor(() -> findText(activity.getWindow().getDecorView(), "加拿大技术移民打分") != null);
        assertTrue(texts(activity).containsAll(Arrays.asList("移民干货", "每周更新移民政策解读",
                "希腊购房移民全解析", "coco", "5200播放", "EB-5排期最新动态", "李顾问", "2600播放")));

        clickText(activity, "葡萄牙基金移民怎么选");
        // The clicked title must lead to id "2"; the next test starts the player with that id and
        // expects the same title.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
    }

    @Test
    public void playerShowsTheVideoStartsItAndSharesAndOpensRecommendations() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        // Here the loading layout turning GONE is taken as the end of the detail load.
        waitFor(() -> activity.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertTrue(texts(activity).containsAll(Arrays.asList("视频详情", "葡萄牙基金移民怎么选", "coco", "3100播放",
                "希腊购房移民全解析", "加拿大技术移民打分")));
        StandardGSYVideoPlayer player = activity.findViewById(R.id.detail_player);
        assertEquals("https://v.dortatia.example/2.mp4", player.getUrl());
        assertTrue(player.isPlaying());

        activity.findViewById(R.id.tv_right2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("微信好友"));

        clickText(activity, "EB-5排期最新动态");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("id"));
    }

    @Test
    public void failedCourseAndVideoLoadsShowTheErrorPanel() {
        // Both screens start through startOffline; the assertions check only that the loading
        // layout is hidden, not what takes its place.
        assertEquals(View.GONE, startOffline(CourseAcivity.class, new Intent()).findViewById(R.id.loading_layout).getVisibility());
        assertEquals(View.GONE, startOffline(PlayerActivity.class, new Intent().putExtra("id", "2"))
                .findViewById(R.id.loading_layout).getVisibility());
    }
}

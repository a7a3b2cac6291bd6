/*
 * Two Robolectric tests. The first clicks the second banner's image on the main screen and checks
 * that the recorded intent targets the web page activity. It then builds that activity from the
 * same intent and reads the URL its WebView loaded. The second opens the live detail screen for id
 * "1", picks each share target in turn, and checks the toast text and that the dialog closed.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dortatia.migrate.mvp.ui.CommonWebviewActivity;
import com.dortatia.migrate.mvp.ui.LiveDetailActivity;
import com.dortatia.migrate.mvp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WebAndShareTest extends AppTest {

    @Test
    public void urlBannerOpensTheWebPageWithItsUrl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.recycler) != null);
        // The banner list is taken to be the recycler's first child; the cast fails if another row
        // comes first.
        RecyclerView banners = (RecyclerView) ((ViewGroup) main.findViewById(R.id.recycler)).getChildAt(0);
        banners.scrollToPosition(1);
        // findViewHolderForAdapterPosition gives null until the row is laid out, hence the scroll
        // and the wait.
        waitFor(() -> banners.findViewHolderForAdapterPosition(1) != null);
        banners.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_img).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebviewActivity.class.getName(), intent.getComponent().getClassName());

        // Building from the recorded intent hands the web activity the same extras the banner
        // click set.
        CommonWebviewActivity web = Robolectric.buildActivity(CommonWebviewActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals("https://m.dortatia.example/about", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void shareDialogToastsWhenWeixinOrQqIsMissing() {
        LiveDetailActivity live = Robolectric.buildActivity(LiveDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        View root = live.getWindow().getDecorView();
        waitFor(() -> findText(root, "欧洲购房移民答疑") != null);
        String[][] cases = {{"微信好友", live.getString(R.string.share_weixin_uninstalled)},
                {"QQ", live.getString(R.string.share_qq_uninstalled)}, {"QQ空间", "抱歉,您没有安装QQ客户端,无法进行QQ分享"}};
        for (String[] c : cases) {
            // Each pick closes the dialog, so every case opens a new one and fetches it with
            // getLatestDialog.
            live.findViewById(R.id.iv_share_btn).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            clickText(dialog.getWindow().getDecorView(), c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
        }
    }
}

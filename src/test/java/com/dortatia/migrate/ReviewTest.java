/*
 * Checks ProjectActivity, which lists review articles under country tabs in a ViewPager, and
 * ProjectDetailActivity, which shows one article. The first test switches to a country tab, reads
 * that page's view through the FragmentPagerAdapter, and follows an article into the detail screen
 * built from the started intent. The other tests cover an unknown article id and a page whose next
 * page failed to load until a retry click.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dortatia.migrate.mvp.ui.ProjectActivity;
import com.dortatia.migrate.mvp.ui.ProjectDetailActivity;
import com.dortatia.migrate.stub.ApiStandIn;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReviewTest extends AppTest {

    @Test
    public void countryTabListsItsReviewsAndOpensTheArticle() {
        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        waitFor(() -> findText(activity.getWindow().getDecorView(), "加拿大") != null);
        assertTrue(texts(activity).containsAll(Arrays.asList("项目评测", "全部", "希腊", "葡萄牙", "美国")));

        clickText(activity, "葡萄牙");
        ViewPager pager = activity.findViewById(R.id.view_page);
        assertEquals(2, pager.getCurrentItem());
        // The page view is read through the adapter item at the current index 2, the tab that
        // follows 全部 and 希腊.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        waitFor(() -> findText(page, "里斯本生活成本") != null);
        List<String> shown = texts(page);
        assertTrue(shown.containsAll(Arrays.asList("葡萄牙基金移民测评", "coco", "2500播放")));
        // Only the selected country's reviews are listed, so a review of another country must be
        // absent.
        assertFalse(shown.contains("希腊购房移民测评"));

        clickText(page, "葡萄牙基金移民测评");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), intent.getComponent().getClassName());
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        // The detail screen shows exactly the header, title, author and date as texts; the body
        // goes to the WebView as HTML data, not as a TextView.
        assertEquals(Arrays.asList("评测详情", "葡萄牙基金移民测评", "coco", "2024-05-03"), texts(detail));
        WebView web = detail.findViewById(R.id.web_view);
        assertEquals("<p>选基金看管理人。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void unknownArticleShowsTheErrorPanel() {
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class,
                new Intent().putExtra("id", "99")).setup().get();
        waitFor(() -> detail.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.net_error_panel).getVisibility());
        assertEquals(Arrays.asList("评测详情", "网络错误，点击重试"), texts(detail));
    }

    @Test
    public void failedLoadShowsTheErrorPanelAndAFailedPageLoadsAgainOnClick() {
        // An offline start of ProjectActivity runs first; the activity built next loads normally,
        // with eleven items on its first page.
        startOffline(ProjectActivity.class, new Intent());
        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        waitFor(() -> findText(activity.getWindow().getDecorView(), "加拿大") != null);
        View page = ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_page)).getAdapter()).getItem(0).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        // Stopping ApiStandIn before scrolling to the end makes the next-page load fail and show
        // the retry row; clicking it after the restart adds two items (13), and scrolling to 12
        // then shows the no-more text.
        ApiStandIn.stop();
        list.scrollToPosition(10);
        waitFor(() -> findText(page, "加载失败，点击重试") != null);
        ApiStandIn.start();
        clickText(page, "加载失败，点击重试");
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        waitFor(() -> findText(page, "没有更多了") != null);
    }
}

/*
 * Checks the project tab of MainActivity: list rows, opening the detail and search screens,
 * district, type and price filters shown as removable tags, paging and pull-to-refresh, and
 * recovery from failed loads through the error panel. projectsTab builds a fresh MainActivity into
 * the activity field and returns the ProjectFragment's view, and openProjects also waits for the
 * first titles. Tests read intents started by the activity through that field. SearchTest reuses
 * titles to read list rows.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dortatia.migrate.mvp.ui.MainActivity;
import com.dortatia.migrate.mvp.ui.MigrateDetailActivity;
import com.dortatia.migrate.mvp.ui.MigrateHotActivity;
import com.dortatia.migrate.mvp.ui.fragment.ProjectFragment;
import com.dortatia.migrate.stub.ApiStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class ProjectListTest extends AppTest {

    /**
     * Replaced by projectsTab on each call; the tests read intents that the activity started from
     * it.
     */
    private MainActivity activity;

    private View openProjects() {
        View root = projectsTab();
        waitFor(() -> !titles(root).isEmpty());
        return root;
    }

    private View projectsTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After the tab click the project fragment is looked up by type; if none is attached the
        // test fails with an AssertionError.
        activity.findViewById(R.id.tv_tab_project).performClick();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProjectFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("projects tab not shown");
    }

    /** The project names shown in the list rows under the view. */
    static List<String> titles(View view) {
        List<String> titles = new ArrayList<>();
        if (view.isShown() && view.getId() == R.id.tv_title) {
            titles.add(((TextView) view).getText().toString());
        } else if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titles.addAll(titles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return titles;
    }

    /**
     * Opens a filter popup, waits until the popup list has created a row at position, then clicks
     * that row; the position is also passed as the item id.
     */
    private static void pick(View root, int opener, int list, int position) {
        root.findViewById(opener).performClick();
        ListView listView = root.findViewById(list);
        waitFor(() -> listView.getChildCount() > position);
        listView.performItemClick(listView.getChildAt(position), position, position);
    }

    @Test
    public void listOpensDetailAndSearch() {
        View root = openProjects();
        assertEquals(Arrays.asList("希腊25万欧购房移民", "葡萄牙基金投资移民"), titles(root).subList(0, 2));

        clickText(root, "葡萄牙基金投资移民");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MigrateDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("house_id"));

        root.findViewById(R.id.re_search).performClick();
        assertEquals(MigrateHotActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void filtersShowAsTagsAndATagClickRemovesItsFilter() {
        View root = openProjects();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        View tips = root.findViewById(R.id.search_tips);
        // The unfiltered first page shows ten rows before any filter is picked.
        waitFor(() -> titles(list).size() == 10);

        // The left list picks a region and the right list a country within it, which shows one
        // tag; with no matching project, an empty state recommends three others in
        // recycler_view_empty.
        pick(root, R.id.re_district, R.id.pop_listview_left, 3);
        pick(root, R.id.re_district, R.id.pop_listview_right, 2);
        assertEquals(Arrays.asList("新加坡"), texts(tips));
        waitFor(() -> findText(root, "暂无相关项目，为您推荐") != null);
        assertEquals(Arrays.asList("希腊25万欧购房移民", "葡萄牙基金投资移民", "西班牙50万欧购房移民"),
                titles(list.findViewById(R.id.recycler_view_empty)));

        pick(root, R.id.re_type, R.id.lv_type, 1);
        // Delays the answer to the query that holds all three filters, so that removing the
        // district tag below sends a newer query whose rows the late answer must not replace.
        ApiStandIn.slow("id=302&type=1&key=&budget=3");
        pick(root, R.id.re_price, R.id.lv_price, 3);
        assertEquals(Arrays.asList("新加坡", "投资移民", "300-500万"), texts(tips));

        clickText(tips, "新加坡");
        assertEquals(Arrays.asList("投资移民", "300-500万"), texts(tips));
        List<String> found = Arrays.asList("葡萄牙基金投资移民", "马耳他永居计划", "希腊国债投资移民");
        waitFor(() -> titles(list).equals(found));
        // Waits 1.5 s after the fresh rows appear, giving the delayed answer time to arrive before
        // the rows are checked again.
        long late = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > late);
        assertEquals("the late answer for the removed filter is dropped", found, titles(list));

        clickText(tips, "投资移民");
        waitFor(() -> titles(list).equals(Arrays.asList("葡萄牙基金投资移民", "西班牙50万欧购房移民", "马耳他永居计划", "希腊国债投资移民")));

        clickText(tips, "300-500万");
        // Removing the last tag hides the tag row and brings back the unfiltered first page.
        assertEquals(View.GONE, root.findViewById(R.id.re_tips).getVisibility());
        waitFor(() -> titles(list).size() == 10);
    }

    @Test
    public void scrollingToTheEndLoadsThePageAfterAndPullingDownReloadsTheFirst() {
        View root = openProjects();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // The adapter holds eleven items for the ten shown titles; scrolling to position 10 loads
        // the next page, which brings the count to 15.
        assertEquals(11, list.getAdapter().getItemCount());

        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        list.scrollToPosition(14);
        waitFor(() -> findText(root, "没有更多了") != null);
        assertNotNull(findText(root, "日本经营管理签证"));

        list.scrollToPosition(0);
        waitFor(() -> !list.canScrollVertically(-1));
        View refresh = root.findViewById(R.id.smart_refresh_layout);
        long now = SystemClock.uptimeMillis();
        // Pulls the refresh layout with a touch at x=100 that moves from y=20 down to 400 and is
        // then released; all four events share one timestamp.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 120}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], 100, touch[1], 0));
        }
        // The reload resets the adapter to the first page's eleven items, with the first project
        // on top.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("希腊25万欧购房移民", titles(list).get(0));
    }

    @Test
    public void failedLoadsShowTheErrorPanelWhoseRetryListsEachRegionOnce() {
        // ApiStandIn is stopped before the tab loads, so the first load fails and shows the error
        // panel; clicking the panel after the restart retries.
        ApiStandIn.stop();
        View root = projectsTab();
        View panel = root.findViewById(R.id.net_error_panel);
        waitFor(panel::isShown);
        ApiStandIn.start();
        panel.performClick();
        waitFor(() -> !titles(root).isEmpty());

        // Fails a second load during a type change; after the retry, the district popup must still
        // list four regions, so retrying must not add the regions again.
        ApiStandIn.stop();
        pick(root, R.id.re_type, R.id.lv_type, 1);
        waitFor(panel::isShown);
        ApiStandIn.start();
        panel.performClick();
        waitFor(() -> !root.findViewById(R.id.loading_layout).isShown());
        root.findViewById(R.id.re_district).performClick();
        assertEquals(4, ((ListView) root.findViewById(R.id.pop_listview_left)).getAdapter().getCount());
    }
}

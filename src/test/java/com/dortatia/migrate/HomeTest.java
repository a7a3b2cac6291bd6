/*
 * Runs MainActivity's home screen against the API: the loaded texts, the screens its entries start
 * and their ids, the dial popup, the retry after a failed load, and how module icons group into
 * rows.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortatia.migrate.mvp.model.ModuleBean;
import com.dortatia.migrate.mvp.ui.CourseAcivity;
import com.dortatia.migrate.mvp.ui.LiveDetailActivity;
import com.dortatia.migrate.mvp.ui.MainActivity;
import com.dortatia.migrate.mvp.ui.PlayerActivity;
import com.dortatia.migrate.mvp.ui.ProjectDetailActivity;
import com.dortatia.migrate.mvp.ui.fragment.HotMigrateFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A 4000 dp tall screen keeps every home section laid out, so texts() sees all of them.
 */
@Config(qualifiers = "w360dp-h4000dp")
public class HomeTest extends AppTest {

    @Test
    public void showsTheHomeDataAndItsClicksLeadOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        waitFor(() -> findText(home, "公开课") != null);
        assertTrue(texts(home).containsAll(Arrays.asList("公开课", "直播", "评测", "热门项目", "欧洲精选",
                "coco说绿卡", "三分钟看懂一个移民项目", "12800人已观看", "葡萄牙基金移民怎么选",
                "美国绿卡怎么拿", "雅典买房区域推荐")));

        ((ViewGroup) home.findViewById(R.id.lin_pic)).getChildAt(0).performClick();
        assertEquals("12", shadowOf(activity).getNextStartedActivity().getStringExtra("house_id"));
        // Each check consumes the next started intent, so each click must stay paired with its
        // assertStarted call in this order; the course list is started without an id, so its
        // expected id is null.
        clickText(home, "公开课");
        assertStarted(activity, CourseAcivity.class, null);
        clickText(home, "葡萄牙基金移民怎么选");
        assertStarted(activity, PlayerActivity.class, "2");
        clickText(home, "美国绿卡怎么拿");
        assertStarted(activity, LiveDetailActivity.class, "2");
        clickText(home, "雅典买房区域推荐");
        assertStarted(activity, ProjectDetailActivity.class, "2");

        // re_advice opens a popup, and the popup's call item must start a dial intent for the
        // expected tel: uri.
        activity.findViewById(R.id.re_advice).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(popup.getContentView(), "拨打电话咨询");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    @Test
    public void failedLoadShowsTheErrorPanelAndItsClickRetries() {
        View panel = startOffline(MainActivity.class, new Intent()).findViewById(R.id.net_error_panel);
        // Before the retry, none of the home content is shown.
        assertEquals(null, findText(panel.getRootView(), "公开课"));
        panel.performClick();
        waitFor(() -> findText(panel.getRootView(), "coco说绿卡") != null);
        assertEquals(View.GONE, panel.getVisibility());
    }

    /**
     * Takes the next started intent, so calling it when nothing was started fails on a null
     * intent.
     */
    private static void assertStarted(Activity activity, Class<?> target, String id) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    /**
     * Traces the grouping. A big first icon takes a row alone and the next icon follows alone (1 /
     * 2). One small icon gives one row. Three small icons pair the first two and leave the third
     * alone (1 2 / 3).
     */
    @Test
    public void modulePicturesShowEachIconOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("1", "2"), rows(activity, 1, "1", "2"));
        assertEquals(Arrays.asList("1"), rows(activity, 0, "1"));
        assertEquals(Arrays.asList("1 2", "3"), rows(activity, 0, "1", "2", "3"));
    }

    /** The projects that each row of a module's pictures opens, for icons with these ids whose first is big or not. */
    private static List<String> rows(MainActivity activity, int firstBig, String... ids) {
        List<ModuleBean.IconBean> icons = new ArrayList<>();
        for (String id : ids) {
            ModuleBean.IconBean icon = new ModuleBean.IconBean();
            icon.setHouse_id(id);
            // Only the first icon can be big; every later icon gets is_big 0.
            icon.setIs_big(icons.isEmpty() ? firstBig : 0);
            icons.add(icon);
        }
        HotMigrateFragment fragment = HotMigrateFragment.newInstance(icons);
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup pictures = fragment.getView().findViewById(R.id.lin_pic);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < pictures.getChildCount(); i++) {
            View row = pictures.getChildAt(i);
            List<String> opened = new ArrayList<>();
            // A row without iv_left is clicked as one picture; otherwise its left and right
            // pictures are clicked in turn.
            for (View picture : row.findViewById(R.id.iv_left) == null ? Arrays.asList(row)
                    : Arrays.<View>asList(row.findViewById(R.id.iv_left), row.findViewById(R.id.iv_right))) {
                picture.performClick();
                Intent intent = shadowOf(activity).getNextStartedActivity();
                // A picture that starts nothing, such as an empty right slot, adds no id, so the
                // row for the third of three icons reads just 3.
                if (intent != null) {
                    opened.add(intent.getStringExtra("house_id"));
                }
            }
            rows.add(String.join(" ", opened));
        }
        return rows;
    }
}

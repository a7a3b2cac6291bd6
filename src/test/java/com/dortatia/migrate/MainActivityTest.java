/*
 * Drives MainActivity in Robolectric to check switching between the home and project pages and the
 * login entry. The first test switches pages with the home page's shortcut. It then recreates the
 * activity through the same controller, checks the restored fragments for duplicates and for which
 * one is shown, and switches again by an event-bus post and by a tab click. The page helper
 * asserts that exactly one fragment of a type is attached. The second test checks that the login
 * click starts LoginActivity and that a stored login flag plus an event post hides the entry.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dortatia.migrate.constant.EventMessage;
import com.dortatia.migrate.mvp.ui.LoginActivity;
import com.dortatia.migrate.mvp.ui.MainActivity;
import com.dortatia.migrate.mvp.ui.fragment.HomeFragment;
import com.dortatia.migrate.mvp.ui.fragment.ProjectFragment;
import com.dortatia.migrate.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnHomeTabAndSwitchesToProjectsFromTheHomeTool() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(texts(activity).containsAll(java.util.Arrays.asList("首页", "移民项目", "登录")));
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(home.isVisible());

        // The shortcut text only appears once the home content has loaded, so the click waits for
        // it; clicking earlier would find no view to click.
        waitFor(() -> findText(home.getView(), "公开课") != null);
        clickText(home.getView(), "移民项目");
        assertTrue(home.isHidden());
        assertTrue(page(activity, ProjectFragment.class).isVisible());

        // a recreate (rotation) reuses the restored pages: one of each, only the selected one shown
        activity = controller.recreate().get();
        assertTrue(page(activity, HomeFragment.class).isVisible());
        assertTrue(page(activity, ProjectFragment.class).isHidden());
        // Posting event code 18 must bring the project page forward and hide home without any tab
        // click.
        EventBus.getDefault().post(new EventMessage(18, ""));
        assertTrue(page(activity, HomeFragment.class).isHidden());
        assertTrue(page(activity, ProjectFragment.class).isVisible());
        activity.findViewById(R.id.tv_tab_home).performClick();
        assertTrue(page(activity, HomeFragment.class).isVisible());
        assertTrue(page(activity, ProjectFragment.class).isHidden());
    }

    /** The one attached page of this type. */
    private static Fragment page(MainActivity activity, Class<?> type) {
        // Scans every attached fragment instead of using findFragmentById, because after a
        // recreate both pages share the container; a second match fails with the type name in the
        // message, and no match fails the null check.
        Fragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                assertNull("a second " + type.getSimpleName(), page);
                page = fragment;
            }
        }
        assertNotNull(page);
        return page;
    }

    @Test
    public void loginEntryOpensLoginAndHidesOnceLoggedIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View login = activity.findViewById(R.id.tv_login);
        login.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The login flag is stored before event 17 is posted, so the visibility check sees the
        // entry hidden only after both steps.
        SharedPreferencesUtil.putData("is_login", true);
        EventBus.getDefault().post(new EventMessage(17, ""));
        assertEquals(View.GONE, login.getVisibility());
    }
}

/*
 * Checks the search entry MigrateHotActivity and the result list MigrateListActivity. Hot country
 * and hot project tags open the list or a detail with ids from the loaded data. A key typed and
 * submitted from the keyboard opens the list with that key and finishes the search screen. A list
 * started with a key shows only matching projects. The last test covers failed loads on both
 * screens and a retry on the list.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dortatia.migrate.mvp.ui.MigrateDetailActivity;
import com.dortatia.migrate.mvp.ui.MigrateHotActivity;
import com.dortatia.migrate.mvp.ui.MigrateListActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends AppTest {

    @Test
    public void hotCountriesProjectsAndTypedKeyOpenTheirScreens() {
        MigrateHotActivity activity = Robolectric.buildActivity(MigrateHotActivity.class).setup().get();
        // Waits for a hot project tag to appear before reading both tag groups.
        waitFor(() -> findText(activity.findViewById(R.id.search_tips3), "美国EB-5投资移民") != null);
        assertEquals(Arrays.asList("美国", "希腊", "葡萄牙", "新加坡"), texts(activity.findViewById(R.id.search_tips1)));
        assertEquals(Arrays.asList("美国EB-5投资移民", "希腊25万欧购房移民", "葡萄牙基金投资移民"),
                texts(activity.findViewById(R.id.search_tips3)));

        clickText(activity.findViewById(R.id.search_tips1), "希腊");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MigrateListActivity.class.getName(), next.getComponent().getClassName());
        // A country tag opens the list with that country's city_id, "101" for this one.
        assertEquals("101", next.getStringExtra("city_id"));

        clickText(activity, "美国EB-5投资移民");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MigrateDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("house_id"));

        EditText search = activity.findViewById(R.id.search_edit);
        // Focus is set on the field before the search action is sent from the keyboard.
        shadowOf(activity).setCurrentFocus(search);
        search.setText("葡萄牙");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MigrateListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("葡萄牙", next.getStringExtra("key"));
        // Submitting a key also finishes the search screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listStartedWithAKeyShowsOnlyMatchingProjects() {
        // Both extras carry the key; the list filters by it and shows it as the only tag.
        Intent intent = new Intent().putExtra("key", "葡萄牙").putExtra("uoolustr", "葡萄牙");
        MigrateListActivity activity = Robolectric.buildActivity(MigrateListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> !ProjectListTest.titles(list).isEmpty());
        assertEquals(Arrays.asList("葡萄牙基金投资移民", "葡萄牙购房居留"), ProjectListTest.titles(list));
        assertEquals(Arrays.asList("葡萄牙"), texts(activity.findViewById(R.id.search_tips)));
    }

    @Test
    public void failedHotAndListLoadsShowTheErrorPanelAndTheListRetries() {
        startOffline(MigrateHotActivity.class, new Intent());
        // Both screens start offline; clicking the list's error panel retries, and rows then
        // appear.
        MigrateListActivity activity = startOffline(MigrateListActivity.class, new Intent());
        activity.findViewById(R.id.net_error_panel).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> !ProjectListTest.titles(list).isEmpty());
    }
}

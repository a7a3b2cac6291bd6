/*
 * Looks up the list screen's views by resource id and assigns them to fields of a
 * MigrateListActivity, so the activity can use them directly. The constructor does all lookups at
 * once: the toolbar, the error and loading panels, the refreshable recycler list, the search box,
 * the district/type/price filter headers with their drop-down lists, and the search tips view.
 * Calling unbind later sets every one of those fields back to null. Because unbind also drops the
 * stored target, it can run only once per binding.
 */
package com.dortatia.migrate.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortatia.migrate.R;
import com.dortatia.migrate.view.SearchTipsGroupView3;

public class MigrateListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
     * detected.
     */
    private MigrateListActivity target;

    @UiThread
    public MigrateListActivity_ViewBinding(MigrateListActivity target) {
        // Searches from the window's decor view, so the activity's content layout must already be
        // set before this constructor runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MigrateListActivity_ViewBinding(MigrateListActivity target, View source) {
        // Kept only so unbind can find the same activity and clear the fields assigned below.
        this.target = target;

        // Each required lookup searches source for the id and throws IllegalStateException if it
        // is absent; the quoted text names the field in that error, and a view of another class
        // fails the type check instead of being assigned.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // errorView and loadingView are assigned as plain View, so any widget type with these ids
        // is accepted.
        target.errorView = Utils.findRequiredView(source, R.id.net_error_panel, "field 'errorView'");
        target.loadingView = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingView'");
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
        target.search_edits = Utils.findRequiredViewAsType(source, R.id.search_edits, "field 'search_edits'", TextView.class);
        target.re_district = Utils.findRequiredViewAsType(source, R.id.re_district, "field 're_district'", RelativeLayout.class);
        target.re_type = Utils.findRequiredViewAsType(source, R.id.re_type, "field 're_type'", RelativeLayout.class);
        target.re_price = Utils.findRequiredViewAsType(source, R.id.re_price, "field 're_price'", RelativeLayout.class);
        target.ll_drop_menu = Utils.findRequiredViewAsType(source, R.id.ll_drop_menu, "field 'll_drop_menu'", LinearLayout.class);
        // The field name differs from its id (country_city); the error text uses the field name,
        // not the id.
        target.lin_country_city = Utils.findRequiredViewAsType(source, R.id.country_city, "field 'lin_country_city'", LinearLayout.class);
        target.lv_type = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lv_type'", ListView.class);
        target.lv_price = Utils.findRequiredViewAsType(source, R.id.lv_price, "field 'lv_price'", ListView.class);
        target.re_holder = Utils.findRequiredViewAsType(source, R.id.re_holder, "field 're_holder'", RelativeLayout.class);
        // leftLV and rightLV come from the pop_listview ids, so both lists must be in the same
        // layout as the rest.
        target.leftLV = Utils.findRequiredViewAsType(source, R.id.pop_listview_left, "field 'leftLV'", ListView.class);
        target.rightLV = Utils.findRequiredViewAsType(source, R.id.pop_listview_right, "field 'rightLV'", ListView.class);
        target.re_tips = Utils.findRequiredViewAsType(source, R.id.re_tips, "field 're_tips'", RelativeLayout.class);
        target.search_tips = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'search_tips'", SearchTipsGroupView3.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MigrateListActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each field set in the constructor so the activity no longer refers to these
        // views.
        target.toolbar = null;
        target.toolbar_title = null;
        target.errorView = null;
        target.loadingView = null;
        target.recycler_view = null;
        target.smart_refresh_layout = null;
        target.search_edits = null;
        target.re_district = null;
        target.re_type = null;
        target.re_price = null;
        target.ll_drop_menu = null;
        target.lin_country_city = null;
        target.lv_type = null;
        target.lv_price = null;
        target.re_holder = null;
        target.leftLV = null;
        target.rightLV = null;
        target.re_tips = null;
        target.search_tips = null;

    }
}

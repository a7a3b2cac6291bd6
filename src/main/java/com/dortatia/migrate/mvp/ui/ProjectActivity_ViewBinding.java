/*
 * Binds the project screen's views onto a ProjectActivity by resource id: toolbar, title, error
 * and loading panels, a MagicIndicator tab strip and the ViewPager it sits above. The constructor
 * assigns all fields at once; unbind nulls them and can run only once.
 */
package com.dortatia.migrate.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortatia.migrate.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProjectActivity_ViewBinding implements Unbinder {
    private ProjectActivity target;

    @UiThread
    public ProjectActivity_ViewBinding(ProjectActivity target) {
        // Uses the decor view as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectActivity_ViewBinding(ProjectActivity target, View source) {
        this.target = target;

        // Here the toolbar field is mToolbar, but the id and lookup are the same as on the list
        // screen.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // Bound as untyped View, so no cast is applied to the error and loading panels.
        target.errorView = Utils.findRequiredView(source, R.id.net_error_panel, "field 'errorView'");
        target.loadingView = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingView'");
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectActivity target = this.target;
        // The target is cleared before the fields, so a second call fails on this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is reset here; a field added there needs a
        // matching line here.
        target.mToolbar = null;
        target.toolbar_title = null;
        target.errorView = null;
        target.loadingView = null;
        target.magic_indicator = null;
        target.viewPager = null;
    }
}

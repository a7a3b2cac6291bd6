/*
 * Finds five views of a GetCountryCodeActivity by id, including a ViewGroup for country_layout,
 * and assigns them to the activity's fields. unbind nulls them all again. The constructor keeps
 * the target so that unbind can reach it, and unbind clears that reference before clearing the
 * fields. Construct once, then unbind once, on the UI thread.
 */
package com.dortatia.migrate.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortatia.migrate.R;

public class GetCountryCodeActivity_ViewBinding implements Unbinder {
  private GetCountryCodeActivity target;

  @UiThread
  public GetCountryCodeActivity_ViewBinding(GetCountryCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCountryCodeActivity_ViewBinding(GetCountryCodeActivity target, View source) {
    this.target = target;

    // The AsType lookups cast the found view to the given class. A missing id or a wrong view type
    // fails with an error naming the field.
    target.country_layout = Utils.findRequiredViewAsType(source, R.id.country_layout, "field 'country_layout'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.net_error_panel = Utils.findRequiredView(source, R.id.net_error_panel, "field 'net_error_panel'");
    target.loading_view = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCountryCodeActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.country_layout = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.net_error_panel = null;
    target.loading_view = null;
  }
}

/*
 * Finds the search screen's views in MigrateHotActivity's layout by id and stores them in the
 * activity's fields, then nulls them on unbind. Lookups follow the same order and error rules as
 * the detail screen's binding: a missing id or a view of the wrong class raises
 * IllegalStateException naming the field.
 */
package com.dortatia.migrate.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortatia.migrate.R;
import com.dortatia.migrate.view.SearchTipsGroupView;

public class MigrateHotActivity_ViewBinding implements Unbinder {
  private MigrateHotActivity target;

  @UiThread
  public MigrateHotActivity_ViewBinding(MigrateHotActivity target) {
    // Searches from the window's decor view, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrateHotActivity_ViewBinding(MigrateHotActivity target, View source) {
    this.target = target;

    target.errorView = Utils.findRequiredView(source, R.id.net_error_panel, "field 'errorView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingView'");
    // The field name differs from the id, so the lookup depends on R.id.search_edit, not on the
    // field name.
    target.seachEditText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'seachEditText'", EditText.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    target.txt_cancle = Utils.findRequiredViewAsType(source, R.id.txt_cancle, "field 'txt_cancle'", TextView.class);
    target.search_tips1 = Utils.findRequiredViewAsType(source, R.id.search_tips1, "field 'search_tips1'", SearchTipsGroupView.class);
    target.search_tips3 = Utils.findRequiredViewAsType(source, R.id.search_tips3, "field 'search_tips3'", SearchTipsGroupView.class);
    target.iv_backs = Utils.findRequiredViewAsType(source, R.id.iv_backs, "field 'iv_backs'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrateHotActivity target = this.target;
    // target doubles as the unbound flag, so a second unbind throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.loadingView = null;
    target.seachEditText = null;
    target.img_del = null;
    target.txt_cancle = null;
    target.search_tips1 = null;
    target.search_tips3 = null;
    target.iv_backs = null;
  }
}

/*
 * Binds HotMigrateFragment's lin_pic field to the LinearLayout with that id under the root,
 * failing if it is missing, and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.dortatia.migrate.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortatia.migrate.R;

public class HotMigrateFragment_ViewBinding implements Unbinder {
  private HotMigrateFragment target;

  @UiThread
  public HotMigrateFragment_ViewBinding(HotMigrateFragment target, View source) {
    this.target = target;

    target.lin_pic = Utils.findRequiredViewAsType(source, R.id.lin_pic, "field 'lin_pic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotMigrateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_pic = null;
  }
}

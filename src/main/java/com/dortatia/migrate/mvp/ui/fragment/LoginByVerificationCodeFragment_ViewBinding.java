/*
 * Binds five views of LoginByVerificationCodeFragment from its root view and sends clicks on the
 * get-code view to onViewClicked. The clicked view is also kept in tvGetCodeView, so unbind can
 * detach its listener after the target's fields are nulled. A second unbind throws.
 */
package com.dortatia.migrate.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortatia.migrate.R;

public class LoginByVerificationCodeFragment_ViewBinding implements Unbinder {
  private LoginByVerificationCodeFragment target;

  /**
   * Held apart from target.tvGetCode so the listener can still be removed after the target's
   * fields are cleared.
   */
  private View tvGetCodeView;

  @UiThread
  public LoginByVerificationCodeFragment_ViewBinding(final LoginByVerificationCodeFragment target, View source) {
    this.target = target;

    View view;
    target.ivPwdIcon = Utils.findRequiredViewAsType(source, R.id.iv_pwd_icon, "field 'ivPwdIcon'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The view is looked up once as a plain View and then cast, so the same instance serves both
    // the field and the click listener. The error message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByVerificationCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPwdIcon = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.tvAreaCode = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}

/*
 * Binds LoginByPasswordFragment's phone field, password icon, password field and area code text to
 * views found by id under the root, each cast to its view type. A missing id fails at once with
 * the field name in the message. unbind nulls all four fields and the kept target, so a repeated
 * unbind throws IllegalStateException.
 */
package com.dortatia.migrate.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortatia.migrate.R;

public class LoginByPasswordFragment_ViewBinding implements Unbinder {
  private LoginByPasswordFragment target;

  @UiThread
  public LoginByPasswordFragment_ViewBinding(LoginByPasswordFragment target, View source) {
    this.target = target;

    // The type argument casts the found view; a view of another type under this id fails here, not
    // later when the field is used.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.ivPwdIcon = Utils.findRequiredViewAsType(source, R.id.iv_pwd_icon, "field 'ivPwdIcon'", ImageView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNum = null;
    target.ivPwdIcon = null;
    target.etPwd = null;
    target.tvAreaCode = null;
  }
}

/*
 * Wires the live-detail screen's layout views into fields of a LiveDetailActivity and later clears
 * them. Each constructor looks up every view by resource id and assigns it to a field of the
 * target, and unbind nulls those same fields. No click listeners are attached, so unbinding only
 * drops view references. unbind may run once per binding; a second call throws.
 */
package com.dortatia.migrate.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortatia.migrate.R;
import com.dortatia.migrate.view.CustomScrollView;

public class LiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays non-null until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private LiveDetailActivity target;

  @UiThread
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target, View source) {
    // Stored first so unbind can later reach the same activity whose fields are filled in below.
    this.target = target;

    // Butter Knife's required lookups throw if the id is not found, naming the quoted field in the
    // message, so a layout missing any of these views fails here rather than later with a null
    // field.
    target.errorView = Utils.findRequiredView(source, R.id.net_error_panel, "field 'errorView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingView'");
    // The AsType variant also casts, so a view of the wrong class under this id fails at bind time
    // instead of at first use.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_video = Utils.findRequiredViewAsType(source, R.id.txt_video, "field 'txt_video'", TextView.class);
    target.txt_introduce = Utils.findRequiredViewAsType(source, R.id.txt_introduce, "field 'txt_introduce'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    target.txt_yuyue = Utils.findRequiredViewAsType(source, R.id.txt_yuyue, "field 'txt_yuyue'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    // These five are bound as plain View with no cast, so any widget type under these ids is
    // accepted.
    target.mMainContainer = Utils.findRequiredView(source, R.id.ll_good_detail_header_main_container, "field 'mMainContainer'");
    target.mOvalBackBtn = Utils.findRequiredView(source, R.id.iv_good_detail_oval_back_btn, "field 'mOvalBackBtn'");
    target.iv_share_btn_white = Utils.findRequiredView(source, R.id.iv_share_btn_white, "field 'iv_share_btn_white'");
    target.iv_share_btn_white1 = Utils.findRequiredView(source, R.id.iv_share_btn_white1, "field 'iv_share_btn_white1'");
    target.mDivider = Utils.findRequiredView(source, R.id.v_good_detail_header_divider, "field 'mDivider'");
    target.iv_good_detail_oval_back_bg = Utils.findRequiredViewAsType(source, R.id.iv_good_detail_oval_back_bg, "field 'iv_good_detail_oval_back_bg'", ImageView.class);
    target.iv_share_btn = Utils.findRequiredViewAsType(source, R.id.iv_share_btn, "field 'iv_share_btn'", ImageView.class);
    // Bound as the app's own scroll view subclass, so the layout must declare that class and not a
    // plain ScrollView for this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local and nulls it before clearing views, so a repeated call hits the
    // null check and throws instead of silently clearing twice.
    LiveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references once unbound; each
    // field assigned in the constructor has a matching line here.
    target.errorView = null;
    target.loadingView = null;
    target.img = null;
    target.user_img = null;
    target.txt_status = null;
    target.txt_time = null;
    target.txt_title = null;
    target.txt_video = null;
    target.txt_introduce = null;
    target.txt_name = null;
    target.txt_content = null;
    target.txt_yuyue = null;
    target.iv_play = null;
    target.mMainContainer = null;
    target.mOvalBackBtn = null;
    target.iv_share_btn_white = null;
    target.iv_share_btn_white1 = null;
    target.mDivider = null;
    target.iv_good_detail_oval_back_bg = null;
    target.iv_share_btn = null;
    target.scrollView = null;
    target.tv_live_title = null;
  }
}

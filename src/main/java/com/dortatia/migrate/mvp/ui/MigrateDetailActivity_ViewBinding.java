/*
 * Finds the views of MigrateDetailActivity's layout by resource id and stores each one in a field
 * of that activity, then clears them all again on unbind. Each constructor picks a root view (by
 * default the window's decor view) and runs one ButterKnife Utils lookup per field, in order. Each
 * lookup raises an error that names the field when an id is absent, and typed lookups also raise
 * one when the view has another class. The binding holds the activity in target until unbind,
 * which nulls that reference and every field it set. Binding must run on the UI thread after the
 * layout is inflated.
 */
package com.dortatia.migrate.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortatia.migrate.R;
import com.dortatia.migrate.view.CommonWebView;
import com.dortatia.migrate.view.ObservableScrollView;

/**
 * Implementing Unbinder lets the activity release every view reference below through a single
 * unbind call instead of clearing fields itself.
 */
public class MigrateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects a second call.
   */
  private MigrateDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set;
   * otherwise these ids are not in the tree and the first required lookup throws.
   */
  @UiThread
  public MigrateDetailActivity_ViewBinding(MigrateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, and every lookup below searches only under source, so the same bindings
   * work against an inflated layout other than the decor view.
   */
  @UiThread
  public MigrateDetailActivity_ViewBinding(MigrateDetailActivity target, View source) {
    // Every field assigned below must exist in MigrateDetailActivity with a type that accepts the
    // looked-up view, so renaming a field or an id there needs the same change here.
    this.target = target;

    // findRequiredView returns a plain View with no cast, so errorView and loadingView accept any
    // view class; a missing id raises IllegalStateException whose message carries the quoted field
    // text.
    target.errorView = Utils.findRequiredView(source, R.id.net_error_panel, "field 'errorView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingView'");
    // findRequiredViewAsType also casts to the given class, and a view of another class at that id
    // raises IllegalStateException naming the field rather than a bare ClassCastException.
    target.tv_house_title = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'", TextView.class);
    // This lookup and the next four return plain View, so the header container, back button, white
    // icons and divider may be any view class in the layout.
    target.mMainContainer = Utils.findRequiredView(source, R.id.ll_good_detail_header_main_container, "field 'mMainContainer'");
    target.mOvalBackBtn = Utils.findRequiredView(source, R.id.iv_good_detail_oval_back_btn, "field 'mOvalBackBtn'");
    target.iv_share_btn_white = Utils.findRequiredView(source, R.id.iv_share_btn_white, "field 'iv_share_btn_white'");
    target.iv_im_btn_white = Utils.findRequiredView(source, R.id.iv_im_btn_white, "field 'iv_im_btn_white'");
    target.mDivider = Utils.findRequiredView(source, R.id.v_good_detail_header_divider, "field 'mDivider'");
    target.iv_good_detail_oval_back_bg = Utils.findRequiredViewAsType(source, R.id.iv_good_detail_oval_back_bg, "field 'iv_good_detail_oval_back_bg'", ImageView.class);
    target.iv_good_detail_oval_back_bgs = Utils.findRequiredViewAsType(source, R.id.iv_good_detail_oval_back_bgs, "field 'iv_good_detail_oval_back_bgs'", ImageView.class);
    target.iv_good_detail_oval_back_bgss = Utils.findRequiredViewAsType(source, R.id.iv_good_detail_oval_back_bgss, "field 'iv_good_detail_oval_back_bgss'", ImageView.class);
    target.iv_share_btn = Utils.findRequiredViewAsType(source, R.id.iv_share_btn, "field 'iv_share_btn'", ImageView.class);
    // If any lookup throws, the constructor stops there: fields assigned above keep their views
    // and the fields below are not assigned.
    target.sl_view = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'sl_view'", ObservableScrollView.class);
    target.re_supernatant = Utils.findRequiredViewAsType(source, R.id.re_supernatant, "field 're_supernatant'", RelativeLayout.class);
    // The five tab buttons are cast to RadioButton; the field names and ids are used exactly as
    // written, including the "tap" and "tab" spellings, so both sides must match any rename.
    target.tap_infomation = Utils.findRequiredViewAsType(source, R.id.tap_infomation, "field 'tap_infomation'", RadioButton.class);
    target.tab_taxes = Utils.findRequiredViewAsType(source, R.id.tab_taxes, "field 'tab_taxes'", RadioButton.class);
    target.tab_process = Utils.findRequiredViewAsType(source, R.id.tab_process, "field 'tab_process'", RadioButton.class);
    target.tap_detail = Utils.findRequiredViewAsType(source, R.id.tap_detail, "field 'tap_detail'", RadioButton.class);
    target.tap_related = Utils.findRequiredViewAsType(source, R.id.tap_related, "field 'tap_related'", RadioButton.class);
    target.re_pro_info = Utils.findRequiredViewAsType(source, R.id.re_pro_info, "field 're_pro_info'", RelativeLayout.class);
    target.re_layout = Utils.findRequiredViewAsType(source, R.id.re_layout, "field 're_layout'", RelativeLayout.class);
    target.lin_detail_more = Utils.findRequiredViewAsType(source, R.id.lin_detail_more, "field 'lin_detail_more'", LinearLayout.class);
    target.lin_detail_process = Utils.findRequiredViewAsType(source, R.id.lin_detail_process, "field 'lin_detail_process'", LinearLayout.class);
    target.lin_detail_taxes = Utils.findRequiredViewAsType(source, R.id.lin_detail_taxes, "field 'lin_detail_taxes'", LinearLayout.class);
    target.lin_related = Utils.findRequiredViewAsType(source, R.id.lin_related, "field 'lin_related'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tv_seller_point = Utils.findRequiredViewAsType(source, R.id.tv_seller_point, "field 'tv_seller_point'", TextView.class);
    target.tv_service_value = Utils.findRequiredViewAsType(source, R.id.tv_service_value, "field 'tv_service_value'", TextView.class);
    target.tv_price_value = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tv_price_value'", TextView.class);
    target.recycler_view_advantage = Utils.findRequiredViewAsType(source, R.id.recycler_view_advantage, "field 'recycler_view_advantage'", RecyclerView.class);
    target.tv_requirement = Utils.findRequiredViewAsType(source, R.id.tv_requirement, "field 'tv_requirement'", TextView.class);
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
    target.tv_cycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tv_cycle'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_develop = Utils.findRequiredViewAsType(source, R.id.iv_develop, "field 'iv_develop'", ImageView.class);
    target.tv_provider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tv_provider'", TextView.class);
    target.tv_service_num = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tv_service_num'", TextView.class);
    target.tv_pro_info = Utils.findRequiredViewAsType(source, R.id.tv_pro_info, "field 'tv_pro_info'", TextView.class);
    // Six CommonWebView fields are looked up by their own ids; a layout that puts a view of
    // another class at any of these ids fails here at bind time rather than later.
    target.webview_advantage = Utils.findRequiredViewAsType(source, R.id.webview_advantage, "field 'webview_advantage'", CommonWebView.class);
    target.wb_condition = Utils.findRequiredViewAsType(source, R.id.wb_condition, "field 'wb_condition'", CommonWebView.class);
    target.wb_cost = Utils.findRequiredViewAsType(source, R.id.wb_cost, "field 'wb_cost'", CommonWebView.class);
    target.wb_material = Utils.findRequiredViewAsType(source, R.id.wb_material, "field 'wb_material'", CommonWebView.class);
    target.wb_process = Utils.findRequiredViewAsType(source, R.id.wb_process, "field 'wb_process'", CommonWebView.class);
    target.wb_other = Utils.findRequiredViewAsType(source, R.id.wb_other, "field 'wb_other'", CommonWebView.class);
    target.lin_zixun = Utils.findRequiredViewAsType(source, R.id.lin_zixun, "field 'lin_zixun'", LinearLayout.class);
    target.lin_call = Utils.findRequiredViewAsType(source, R.id.lin_call, "field 'lin_call'", LinearLayout.class);
    target.img_fav = Utils.findRequiredViewAsType(source, R.id.img_fav, "field 'img_fav'", ImageView.class);
    target.tv_holder = Utils.findRequiredViewAsType(source, R.id.tv_holder, "field 'tv_holder'", TextView.class);
    target.reDevelop = Utils.findRequiredViewAsType(source, R.id.re_develop, "field 'reDevelop'", RelativeLayout.class);
    target.re_dialog = Utils.findRequiredViewAsType(source, R.id.re_dialog, "field 're_dialog'", RelativeLayout.class);
    target.lin_budget = Utils.findRequiredViewAsType(source, R.id.lin_budget, "field 'lin_budget'", LinearLayout.class);
    target.tv_budget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tv_budget'", TextView.class);
    target.iv_close_dialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'iv_close_dialog'", ImageView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_tel_remind = Utils.findRequiredViewAsType(source, R.id.tv_tel_remind, "field 'tv_tel_remind'", TextView.class);
    target.et_dialog_phone = Utils.findRequiredViewAsType(source, R.id.et_dialog_phone, "field 'et_dialog_phone'", EditText.class);
    target.et_dialog_name = Utils.findRequiredViewAsType(source, R.id.et_dialog_name, "field 'et_dialog_name'", EditText.class);
    target.tv_dialog_code = Utils.findRequiredViewAsType(source, R.id.tv_dialog_code, "field 'tv_dialog_code'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_tips = Utils.findRequiredViewAsType(source, R.id.tv_status_tips, "field 'tv_status_tips'", TextView.class);
    target.re_sheet = Utils.findRequiredViewAsType(source, R.id.re_sheet, "field 're_sheet'", RelativeLayout.class);
    target.lin_sheet = Utils.findRequiredViewAsType(source, R.id.lin_sheet, "field 'lin_sheet'", LinearLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    // The two lists below are bound separately from recycler_view_advantage, so each keeps its own
    // RecyclerView instance.
    target.recycler_view_like = Utils.findRequiredViewAsType(source, R.id.recycler_view_like, "field 'recycler_view_like'", RecyclerView.class);
    target.recycler_view_related = Utils.findRequiredViewAsType(source, R.id.recycler_view_related, "field 'recycler_view_related'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is cleared, so the nulling below can still
    // reach the activity.
    MigrateDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer refers to the activity.
    this.target = null;

    // Nulling each field lets the views be collected while the activity object lives on; activity
    // code that reads these fields after unbind gets null.
    target.errorView = null;
    target.loadingView = null;
    target.tv_house_title = null;
    target.mMainContainer = null;
    target.mOvalBackBtn = null;
    target.iv_share_btn_white = null;
    target.iv_im_btn_white = null;
    target.mDivider = null;
    target.iv_good_detail_oval_back_bg = null;
    target.iv_good_detail_oval_back_bgs = null;
    target.iv_good_detail_oval_back_bgss = null;
    target.iv_share_btn = null;
    target.sl_view = null;
    target.re_supernatant = null;
    target.tap_infomation = null;
    target.tab_taxes = null;
    target.tab_process = null;
    target.tap_detail = null;
    target.tap_related = null;
    target.re_pro_info = null;
    target.re_layout = null;
    target.lin_detail_more = null;
    target.lin_detail_process = null;
    target.lin_detail_taxes = null;
    target.lin_related = null;
    target.tv_title = null;
    target.ivCover = null;
    target.tv_seller_point = null;
    target.tv_service_value = null;
    target.tv_price_value = null;
    target.recycler_view_advantage = null;
    target.tv_requirement = null;
    target.tv_language = null;
    target.tv_cycle = null;
    target.tv_type = null;
    target.iv_develop = null;
    target.tv_provider = null;
    target.tv_service_num = null;
    target.tv_pro_info = null;
    target.webview_advantage = null;
    target.wb_condition = null;
    target.wb_cost = null;
    target.wb_material = null;
    target.wb_process = null;
    target.wb_other = null;
    target.lin_zixun = null;
    target.lin_call = null;
    target.img_fav = null;
    target.tv_holder = null;
    target.reDevelop = null;
    target.re_dialog = null;
    target.lin_budget = null;
    target.tv_budget = null;
    target.iv_close_dialog = null;
    target.tv_submit = null;
    target.tv_tel_remind = null;
    target.et_dialog_phone = null;
    target.et_dialog_name = null;
    target.tv_dialog_code = null;
    target.iv_status = null;
    target.tv_status = null;
    target.tv_status_tips = null;
    target.re_sheet = null;
    target.lin_sheet = null;
    target.tv_tag = null;
    target.recycler_view_like = null;
    target.recycler_view_related = null;
  }
}

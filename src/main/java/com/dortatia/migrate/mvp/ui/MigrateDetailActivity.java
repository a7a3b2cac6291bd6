/*
 * Shows the detail page for one migration project. It reads an id from the launching intent,
 * fetches the project over the network, and fills text views, six HTML sections and three lists
 * from the result. It then wires the buttons that need the loaded data. A scroll listener fades a
 * header bar in over the first 202 dp and keeps one section tab checked to match the scroll
 * position, and tapping a tab scrolls back to its section. A booking dialog collects a name, a
 * phone number, a budget picked from the project's own budget list and a dialling code chosen in
 * another activity, then posts them; mbudget and mcode carry those picks between the steps.
 */
package com.dortatia.migrate.mvp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.mvp.adapter.MigrateListAdapter;
import com.dortatia.migrate.mvp.adapter.MigrateTipsAdapter;
import com.dortatia.migrate.mvp.adapter.RelatedAdapter;
import com.dortatia.migrate.mvp.model.MigrateDetailBean;
import com.dortatia.migrate.mvp.model.ValueData;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.utils.DisplayUtil;
import com.dortatia.migrate.utils.GlideUtils;
import com.dortatia.migrate.utils.IntentUtils;
import com.dortatia.migrate.utils.KeyboardUtils;
import com.dortatia.migrate.utils.ProgressDialogUtil;
import com.dortatia.migrate.utils.ToastHelper;
import com.dortatia.migrate.utils.share.ShareManager;
import com.dortatia.migrate.view.CommonWebView;
import com.dortatia.migrate.view.CustomLinearLayoutManager;
import com.dortatia.migrate.view.ObservableScrollView;
import com.dortatia.migrate.view.pickview.OptionsPickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseActivity, which supplies mCSubscription, and overrides its initView and initData
 * hooks.
 */
public class MigrateDetailActivity extends BaseActivity {


    /**
     * Fields below are bound by ButterKnife from R.layout.activity_migrate_detail, so they are
     * null until binding has run.
     */
    @BindView(R.id.net_error_panel)
    View errorView;
    @BindView(R.id.loading_layout)
    View loadingView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_fav)
    ImageView img_fav;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_house_title)
    TextView tv_house_title;
    @BindView(R.id.tv_provider)
    TextView tv_provider;
    @BindView(R.id.tv_price_value)
    TextView tv_price_value;
    @BindView(R.id.tv_service_value)
    TextView tv_service_value;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_cycle)
    TextView tv_cycle;
    @BindView(R.id.tv_language)
    TextView tv_language;
    @BindView(R.id.tv_requirement)
    TextView tv_requirement;
    @BindView(R.id.webview_advantage)
    CommonWebView webview_advantage;
    @BindView(R.id.wb_condition)
    CommonWebView wb_condition;
    @BindView(R.id.wb_cost)
    CommonWebView wb_cost;
    @BindView(R.id.wb_material)
    CommonWebView wb_material;
    @BindView(R.id.wb_process)
    CommonWebView wb_process;
    @BindView(R.id.wb_other)
    CommonWebView wb_other;
    @BindView(R.id.re_layout)
    RelativeLayout re_layout;
    @BindView(R.id.sl_view)
    ObservableScrollView sl_view;
    @BindView(R.id.tap_infomation)
    RadioButton tap_infomation;
    @BindView(R.id.tv_budget)
    TextView tv_budget;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.re_pro_info)
    RelativeLayout re_pro_info;
    @BindView(R.id.tv_pro_info)
    TextView tv_pro_info;
    @BindView(R.id.lin_budget)
    LinearLayout lin_budget;
    @BindView(R.id.re_supernatant)
    RelativeLayout re_supernatant;
    @BindView(R.id.tv_status_tips)
    TextView tv_status_tips;
    @BindView(R.id.tv_seller_point)
    TextView tv_seller_point;
    @BindView(R.id.recycler_view_advantage)
    RecyclerView recycler_view_advantage;
    @BindView(R.id.tab_process)
    RadioButton tab_process;
    @BindView(R.id.tab_taxes)
    RadioButton tab_taxes;
    @BindView(R.id.lin_detail_taxes)
    LinearLayout lin_detail_taxes;
    @BindView(R.id.lin_detail_process)
    LinearLayout lin_detail_process;
    @BindView(R.id.lin_detail_more)
    LinearLayout lin_detail_more;
    @BindView(R.id.tap_detail)
    RadioButton tap_detail;
    @BindView(R.id.lin_related)
    LinearLayout lin_related;
    @BindView(R.id.tap_related)
    RadioButton tap_related;
    @BindView(R.id.lin_sheet)
    LinearLayout lin_sheet;
    @BindView(R.id.re_sheet)
    RelativeLayout re_sheet;
    @BindView(R.id.re_dialog)
    RelativeLayout re_dialog;
    @BindView(R.id.et_dialog_name)
    EditText et_dialog_name;
    @BindView(R.id.et_dialog_phone)
    EditText et_dialog_phone;
    @BindView(R.id.iv_close_dialog)
    ImageView iv_close_dialog;
    @BindView(R.id.tv_tel_remind)
    TextView tv_tel_remind;
    @BindView(R.id.re_develop)
    RelativeLayout reDevelop;
    @BindView(R.id.iv_develop)
    ImageView iv_develop;
    @BindView(R.id.iv_share_btn)
    ImageView iv_share_btn;
    @BindView(R.id.v_good_detail_header_divider)
    View mDivider;
    @BindView(R.id.iv_good_detail_oval_back_bg)
    ImageView iv_good_detail_oval_back_bg;
    @BindView(R.id.iv_good_detail_oval_back_bgs)
    ImageView iv_good_detail_oval_back_bgs;
    @BindView(R.id.iv_good_detail_oval_back_bgss)
    ImageView iv_good_detail_oval_back_bgss;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.lin_call)
    LinearLayout lin_call;
    @BindView(R.id.iv_good_detail_oval_back_btn)
    View mOvalBackBtn;
    @BindView(R.id.iv_share_btn_white)
    View iv_share_btn_white;
    @BindView(R.id.iv_im_btn_white)
    View iv_im_btn_white;
    @BindView(R.id.ll_good_detail_header_main_container)
    View mMainContainer;
    @BindView(R.id.tv_service_num)
    TextView tv_service_num;
    @BindView(R.id.lin_zixun)
    LinearLayout lin_zixun;
    @BindView(R.id.recycler_view_related)
    RecyclerView recycler_view_related;
    @BindView(R.id.recycler_view_like)
    RecyclerView recycler_view_like;
    @BindView(R.id.tv_dialog_code)
    TextView tv_dialog_code;
    @BindView(R.id.tv_holder)
    TextView tv_holder;
    /**
     * Budget picker, rebuilt on every tap of the budget row from the current project's budget
     * names.
     */
    private OptionsPickerView proOptions;
    /**
     * Id of the chosen budget entry. Empty means none is chosen, which blocks submission, and it
     * is reset to empty after a successful booking.
     */
    private String mbudget = "";
    /**
     * Dialling code sent with a booking. It starts at 86 and is replaced by the code returned from
     * GetCountryCodeActivity.
     */
    private String mcode = "86";


    /**
     * Hands back the layout resource id for the screen instead of inflating a view here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_migrate_detail;
    }

    /**
     * Touches bound views directly, so it relies on binding having finished. The scroll listener
     * and tab clicks are set once here, while the handlers that need the loaded bean are set in
     * setEvents after each successful load.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tapping the error panel repeats the same request with the same intent id.
        errorView.setOnClickListener(v -> {
            getData();
        });
        // The header starts fully transparent to match scroll position 0, and setAlpha raises it
        // as the page scrolls.
        mMainContainer.setAlpha(0);
        mDivider.setAlpha(0);
        mOvalBackBtn.setOnClickListener((View v) -> {
            this.finish();
        });
        setScrollListener();
        getData();
    }


    /**
     * Hides the error panel and shows the loading panel, then requests the project whose id was
     * put under "house_id" by openDetail.
     */
    private void getData() {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // The chain drops a null response with filter, switches to the main thread before any view
        // is touched, and is registered with mCSubscription.
        mCSubscription.add(
                RetroAdapter.getService().getMigrateDetail(getIntent().getStringExtra("house_id"))
                        .subscribeOn(Schedulers.io())
                        .filter(modelBase -> modelBase != null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {
                            // A failed request shows the error panel so the user can tap to retry;
                            // the subscribe error handler only prints the trace.
                            loadingView.setVisibility(View.GONE);
                            errorView.setVisibility(View.VISIBLE);
                        })
                        .subscribe(result -> {
                            // A response counts as loaded only with code 100 and a body. Any other
                            // code, or a missing body, shows the error panel just as a network
                            // failure does.
                            if (result.getCode() == 100 && result.getData() != null) {
                                if (loadingView != null) {
                                    loadingView.setVisibility(View.GONE);
                                }
                                if (errorView != null) {
                                    errorView.setVisibility(View.GONE);
                                }
                                // Rendering runs before setEvents. A retry after an earlier
                                // success reruns both, and the new click listeners, bound to the
                                // new bean, replace the old ones.
                                renderData(result.getData());
                                setEvents(result.getData());
                            } else {
                                if (loadingView != null) {
                                    loadingView.setVisibility(View.GONE);
                                }
                                if (errorView != null) {
                                    errorView.setVisibility(View.VISIBLE);
                                }
                            }
                        }, Throwable::printStackTrace));
    }

    /**
     * Captures the bean in each lambda, so later taps use the data from this load.
     */
    private void setEvents(MigrateDetailBean bean) {

        iv_share_btn.setOnClickListener(v -> {
            // Sharing does nothing when the bean carries no share data.
            if (bean.getShare() != null) {
                ShareManager.Builder builder = new ShareManager.Builder(this, bean.getShare());
                builder.build().show();
            }
        });
        //选择国家码
        tv_dialog_code.setOnClickListener(view -> {
            Intent intent = new Intent(this, GetCountryCodeActivity.class);
            // Sends request code 200, but onActivityResult matches on result code 2020 instead.
            startActivityForResult(intent, 200);
        });
        //提交预约
        tv_submit.setOnClickListener(v -> {
            // The submit button doubles as a close button. After a booking response its label
            // becomes the completion text, and the next tap hides the dialog, restores the label
            // and swaps the result panel back to the form.
            if (tv_submit.getText().toString().equals("完成")) {
                re_dialog.setVisibility(View.GONE);
                tv_submit.setText("预约咨询");
                re_sheet.setVisibility(View.VISIBLE);
                lin_sheet.setVisibility(View.GONE);
            } else {
                //判断姓名不能为空
                if (TextUtils.isEmpty(et_dialog_name.getText().toString())) {
                    ToastHelper.toast("请输入姓名");
                    return;
                }
                //判断手机号不能为空
                if (TextUtils.isEmpty(et_dialog_phone.getText().toString())) {
                    ToastHelper.toast("请输入手机号码");
                    return;
                }
                //判断是否已选择预算
                if (TextUtils.isEmpty(mbudget)) {
                    ToastHelper.toast("请选择移民预算");
                    return;
                }
                // Reached only when name, phone and budget are all filled. The checks above stop
                // at the first empty field, so each tap shows at most one toast. The project
                // number comes from the bean, not from the dialog.
                doAppointment(bean.getProject_number());
            }
        });
        // Tapping the holder area hides the dialog but keeps whatever was typed.
        tv_holder.setOnClickListener(v -> {
            re_dialog.setVisibility(View.GONE);
        });
        //设置电话号码颜色
        SpannableStringBuilder tel = new SpannableStringBuilder("如需直接咨询，可拨打" + (bean.getContact() == null ? "" : bean.getContact()));
        // The colour starts at the length of the phone_pre string resource and runs to the end of
        // the text. SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end take the colour as
        // well.
        tel.setSpan(new ForegroundColorSpan(Color.parseColor("#15ba68")), getResources().getString(R.string.phone_pre).length(), tel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_tel_remind.setText(tel);
        //电话功能
        tv_tel_remind.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = null;
            // A null or empty contact falls back to a fixed number. ACTION_DIAL only opens the
            // dialer with the number filled in; it places no call.
            if (bean.getContact() != null && !TextUtils.isEmpty(bean.getContact())) {
                data = Uri.parse("tel:" + bean.getContact());
            } else {
                data = Uri.parse("tel:" + "400-000-0000");
            }
            intent.setData(data);
            startActivity(intent);
        });
        //关闭预约对话框
        iv_close_dialog.setOnClickListener(v -> {
            // The keyboard is closed before the dialog is hidden, so it does not stay open over
            // the page.
            KeyboardUtils.closeallKeybord(this);
            re_dialog.setVisibility(View.GONE);
        });
        //选择预算
        lin_budget.setOnClickListener(v -> {
            KeyboardUtils.closeallKeybord(this);
            // A new picker is built on each tap, so its entries always match the bean captured by
            // this handler.
            proOptions = new OptionsPickerView(this);
            ArrayList<String> strList = new ArrayList<>();
            // Names are added in list order, so picker index i maps to budget entry i. An empty
            // budget list gives a picker with no choices.
            for (ValueData valueData : bean.getBudget()) {
                strList.add(valueData.getName());
            }
            proOptions.setPicker(strList);
            proOptions.setCyclic(false);
            proOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // options1 indexes both the shown name and the id. A pick at index 2 puts the
                    // third name in the label and the third entry's id in mbudget. The other two
                    // indices are ignored because only one column is set.
                    tv_budget.setText(strList.get(options1));
                    mbudget = bean.getBudget().get(options1).getId();
                }
            });
            proOptions.show();
        });
        //拨打咨询电话
        lin_zixun.setOnClickListener(v -> {
            // Passes the contact straight to IntentUtils.dailPhone, without the fallback number
            // used by the reminder text.
            IntentUtils.dailPhone(this, bean.getContact());
        });
        //显示预约对话框
        lin_call.setOnClickListener(v -> {
            // Showing the dialog keeps any name, phone and budget left from earlier.
            re_dialog.setVisibility(View.VISIBLE);
        });
        //拦截点击事件
        reDevelop.setOnClickListener(view -> {

        });
    }

    //预约
    private void doAppointment(String project_number) {
        // Posts the booking form and, on any response, replaces the form with a result panel
        // showing success or failure.
        ProgressDialog progressDialog = ProgressDialogUtil.getInstance().progressDialog(this, "正在预约中...");
        // Request fields are the trimmed name and phone, the project number as id, the budget id,
        // and the dialling code without a plus sign.
        Map<String, String> param = new HashMap<>();
        param.put("name", et_dialog_name.getText().toString().trim());
        param.put("tel", et_dialog_phone.getText().toString().trim());
        param.put("id", project_number);
        param.put("budget", mbudget);
        param.put("code", mcode);
        // The progress dialog is shown before the request is queued, and it is dismissed on both
        // the error path and the result path.
        progressDialog.show();
        mCSubscription.add(RetroAdapter.getService().getBookIndex(param)
                .subscribeOn(Schedulers.io())
                .filter(subscriberResult -> subscriberResult != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // A network error leaves the form unchanged and only shows a toast.
                    progressDialog.dismiss();
                    ToastHelper.toast("网络错误");
                })
                .subscribe(subscriberResult -> {
                    // Any response, success or not, switches to the result panel and sets the
                    // submit label to the completion text, so the next tap closes the dialog.
                    progressDialog.dismiss();
                    tv_submit.setText("完成");
                    re_sheet.setVisibility(View.INVISIBLE);
                    lin_sheet.setVisibility(View.VISIBLE);
                    // Code 100 clears the name, phone and budget so the next booking starts empty.
                    // Other codes keep the entries, so the user can resubmit after closing.
                    if (subscriberResult.getCode() == 100) {
                        et_dialog_name.setText("");
                        et_dialog_phone.setText("");
                        mbudget = "";
                        tv_budget.setText("");
                        iv_status.setImageResource(R.drawable.agent_right);
                        tv_status.setText("提交预约成功");
                        tv_status_tips.setText("安途顾问将及时与您联系，请保持手机畅通");
                    } else {
                        iv_status.setImageResource(R.drawable.agent_wrong);
                        tv_status.setText("提交预约失败");
                        tv_status_tips.setText("网络原因,请重新提交");
                    }

                }, Throwable::printStackTrace));
    }


    /**
     * 设置滚动监听
     */
    private void setScrollListener() {
        // Fires on every scroll step and drives two things: the header fade and the checked
        // section tab.
        sl_view.setScrollViewListener(new ObservableScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Past 202 dp the header is fully opaque and the floating tab bar re_supernatant
                // is shown. Below that point the alpha is y divided by that distance; for example,
                // if 202 dp converts to 606 px, y = 303 gives 0.5.
                if (y > DisplayUtil.dip2px(202)) {
                    process(1);
                    re_supernatant.setVisibility(View.VISIBLE);
                } else {
                    re_supernatant.setVisibility(View.GONE);
                    process(((float) y) / DisplayUtil.dip2px(202));
                }
                // Each section counts as reached 93 dp before its top. The lowest checks run from
                // related up to taxes, so when several thresholds are passed, the first match in
                // this order is checked.
                if (y <= re_pro_info.getTop() - DisplayUtil.dip2px(93)) {
                    tap_infomation.setChecked(true);
                } else if (y >= lin_related.getTop() - DisplayUtil.dip2px(93)) {
                    tap_related.setChecked(true);
                } else if (y >= lin_detail_more.getTop() - DisplayUtil.dip2px(93)) {
                    tap_detail.setChecked(true);
                } else if (y >= lin_detail_process.getTop() - DisplayUtil.dip2px(93)) {
                    tab_process.setChecked(true);
                } else if (y >= lin_detail_taxes.getTop() - DisplayUtil.dip2px(93)) {
                    tab_taxes.setChecked(true);
                } else if (y >= re_pro_info.getTop() - DisplayUtil.dip2px(93)) {
                    tap_infomation.setChecked(true);
                }
            }
        });
        // Tab taps scroll to the same top-minus-93 dp point the listener tests, so landing there
        // checks the tapped tab.
        tap_infomation.setOnClickListener(v -> {
            sl_view.smoothScrollTo(0, re_pro_info.getTop() - DisplayUtil.dip2px(93));
        });
        tab_taxes.setOnClickListener(v -> {
            sl_view.smoothScrollTo(0, lin_detail_taxes.getTop() - DisplayUtil.dip2px(93));
        });
        tab_process.setOnClickListener(v -> {
            sl_view.smoothScrollTo(0, lin_detail_process.getTop() - DisplayUtil.dip2px(93));
        });
        tap_detail.setOnClickListener(v -> {
            sl_view.smoothScrollTo(0, lin_detail_more.getTop() - DisplayUtil.dip2px(93));
        });
        tap_related.setOnClickListener(v -> {
            sl_view.smoothScrollTo(0, lin_related.getTop() - DisplayUtil.dip2px(93));
        });
    }

    /**
     * Reads data.getName twice, once for the bar title and once for the page title. The selling
     * point is the only text field skipped when null.
     */
    private void renderData(MigrateDetailBean data) {
        tv_title.setText(data.getName());
        tv_tag.setText(data.getYimin_type());//标签
        tv_house_title.setText(data.getName());
        GlideUtils.loadImg(this, ivCover, data.getCover_img());
        if (data.getSelling_point() != null) {
            tv_seller_point.setText(data.getSelling_point());
        }
        //插入移民优势
        rendAdvantage(data.getYimin_advantage());
        tv_price_value.setText(data.getInvest_price());//投资金额
        tv_service_value.setText(data.getService_price());//服务费用
        tv_type.setText(data.getIdentity_type_name());//类型
        tv_cycle.setText(data.getAudit_cycle());//周期
        tv_language.setText(data.getLanguage_ask());//语言
        tv_requirement.setText(data.getResidence());//居住要求
        // Each web view is made non-scrolling with no scrollbars, so the outer scroll view moves
        // the whole page. The HTML is loaded as UTF-8 with an empty base URL.
        webview_advantage.setScrollContainer(false);
        webview_advantage.setVerticalScrollBarEnabled(false);
        webview_advantage.setHorizontalScrollBarEnabled(false);
        webview_advantage.loadDataWithBaseURL("", data.getAdvantage(), "text/html", "utf-8", "");
        wb_condition.setScrollContainer(false);
        wb_condition.setVerticalScrollBarEnabled(false);
        wb_condition.setHorizontalScrollBarEnabled(false);
        wb_condition.loadDataWithBaseURL("", data.getApply_condition(), "text/html", "utf-8", "");
        wb_cost.setScrollContainer(false);
        wb_cost.setVerticalScrollBarEnabled(false);
        wb_cost.setHorizontalScrollBarEnabled(false);
        wb_cost.loadDataWithBaseURL("", data.getCost(), "text/html", "utf-8", "");
        wb_material.setScrollContainer(false);
        wb_material.setVerticalScrollBarEnabled(false);
        wb_material.setHorizontalScrollBarEnabled(false);
        wb_material.loadDataWithBaseURL("", data.getMaterial(), "text/html", "utf-8", "");
        wb_process.setScrollContainer(false);
        wb_process.setVerticalScrollBarEnabled(false);
        wb_process.setHorizontalScrollBarEnabled(false);
        wb_process.loadDataWithBaseURL("", data.getFlow(), "text/html", "utf-8", "");
        wb_other.setScrollContainer(false);
        wb_other.setVerticalScrollBarEnabled(false);
        wb_other.setHorizontalScrollBarEnabled(false);
        wb_other.loadDataWithBaseURL("", data.getOther(), "text/html", "utf-8", "");

        // Lists are filled last, after all text and HTML sections.
        rendRelated(data);
    }

    /**
     * Fills the related-content list, with an optional video header, and then the like list.
     */
    private void rendRelated(MigrateDetailBean data) {
        rendMigrateRelate(data);
        rendMigrateLike(data);
    }


    private void rendMigrateRelate(MigrateDetailBean data) {
        // Scrolling is turned off so the list lays out inside the outer scroll view instead of
        // scrolling on its own.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        manager.setScrollEnabled(false);
        recycler_view_related.setLayoutManager(manager);
        RelatedAdapter adapter = new RelatedAdapter(data.getArticle());
        recycler_view_related.setAdapter(adapter);
        // The header is added only when a related video exists and has a title.
        if (data.getRelated_video() != null && data.getRelated_video().getTitle() != null) {
            // The view is inflated against the list's parent for layout params but is not attached
            // to it, because the adapter takes it as a header.
            View headView = getLayoutInflater().inflate(R.layout.item_related_head, (ViewGroup) recycler_view_related.getParent(), false);
            adapter.addHeaderView(headView);
            TextView mTitle = headView.findViewById(R.id.tv_title);
            TextView tvName = headView.findViewById(R.id.tv_name);
            TextView tvNum = headView.findViewById(R.id.tv_num);
            mTitle.setText(data.getRelated_video().getTitle());
            ImageView ivTag = headView.findViewById(R.id.iv_cover);
            GlideUtils.loadRoundCornerCenterCropImg(this, ivTag, data.getRelated_video().getCover_app(), DisplayUtil.dip2px(2));
            tvName.setText(data.getRelated_video().getAuthor());
            // Shows the live_num value with the play-count suffix appended.
            tvNum.setText(data.getRelated_video().getLive_num() + "播放");
            // Only the cover image opens the player, passing its cover URL, its video URL and its
            // id.
            ivTag.setOnClickListener(view -> {
                Intent intent = new Intent(this, PlayerActivity.class);
                intent.putExtra("img_url", data.getRelated_video().getCover_app());
                intent.putExtra("url", data.getRelated_video().getUrl());
                intent.putExtra("id", data.getRelated_video().getId());
                startActivity(intent);
            });
        }
    }

    //你也喜欢
    private void rendMigrateLike(MigrateDetailBean data) {
        // Vertical and non-scrolling, for the same reason as the related list.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        manager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        recycler_view_like.setLayoutManager(manager);
        MigrateListAdapter adapter = new MigrateListAdapter(data.getHouse_like());
        recycler_view_like.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes the same house_like list given to the adapter. The tap opens a new
            // instance of this activity for that project.
            MigrateDetailActivity.openDetail(this, data.getHouse_like().get(position).getId());
        });
    }

    /**
     * Lays the advantage strings out in a horizontal row with scrolling turned off.
     */
    private void rendAdvantage(List<String> list) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        manager.setOrientation(CustomLinearLayoutManager.HORIZONTAL);
        recycler_view_advantage.setLayoutManager(manager);
        recycler_view_advantage.setAdapter(new MigrateTipsAdapter(list));
    }


    /**
     * Entry point for this screen. The "house_id" key must match the one getData reads.
     */
    public static void openDetail(Context context, String id) {
        Intent intent = new Intent(context, MigrateDetailActivity.class);
        intent.putExtra("house_id", id);
        context.startActivity(intent);
    }

    /**
     * Forwards the scroll fraction, from 0 up to 1, to setAlpha.
     */
    public void process(float process) {
        String value2 = "" + process;
        if (!TextUtils.isEmpty(value2)) {
            setAlpha(process);
        }
    }

    /**
     * The header container and divider fade in with value, while the back button, white icons and
     * oval backgrounds fade out by 1 minus value; for example, value 0.25 gives 0.25 and 0.75.
     */
    public void setAlpha(float value) {
        mMainContainer.setAlpha(value);
        mDivider.setAlpha(value);

        mOvalBackBtn.setAlpha(1 - value);
        iv_share_btn_white.setAlpha(1 - value);
        iv_im_btn_white.setAlpha(1 - value);
        iv_good_detail_oval_back_bg.setAlpha(1 - value);
        iv_good_detail_oval_back_bgs.setAlpha(1 - value);
        iv_good_detail_oval_back_bgss.setAlpha(1 - value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request returning result code 2020 is treated as a country pick. The label shows the
        // code with a leading plus sign, while mcode keeps it without one.
        if (resultCode == 2020) {
            tv_dialog_code.setText("+" + data.getStringExtra("code_num"));
            mcode = data.getStringExtra("code_num");
        }
    }
}

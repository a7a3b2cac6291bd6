/*
 * Builds a home screen list from one server request and shows either a loading view, an error
 * panel or the list. The entry path is initData: setEvents wires tapping the error panel to
 * getData, then getData fetches the main index off the main thread and handles the answer on the
 * main thread. A good answer goes to rendData, which appends typed rows to mLists, the list the
 * adapter from initRecyclerView also holds, then refreshes the adapter. The adapter must exist
 * before rendData runs. rendData also wires the advice view to a popup that can dial the returned
 * phone number.
 */
package com.dortatia.migrate.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.adapter.MigrateHomeAdapter;
import com.dortatia.migrate.mvp.model.MigrateIndexBean;
import com.dortatia.migrate.mvp.model.ModelBase;
import com.dortatia.migrate.mvp.model.MultiMigrate;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.utils.IntentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseNewFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.net_error_panel)
    View net_error_panel;

    @BindView(R.id.loading_layout)
    View loading_layout;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.re_advice)
    RelativeLayout re_advice;

    private MigrateHomeAdapter mAdapter;

    /**
     * The adapter is handed this same list object, so appending here and calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private List<MultiMigrate> mLists = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View rootView) {
        //初始化RecyclerView
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Registers the retry tap before the first request, so a first failure can be retried at
        // once; net_error_panel must already be bound here.
        setEvents();
        //网络请求数据。
        getData();
    }

    @Override
    protected void initTitle() {

    }

    private void initRecyclerView() {
        // A default LinearLayoutManager gives a single vertical scrolling column.
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(manager);
        mAdapter = new MigrateHomeAdapter(mLists);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Each call, including a retry, first shows the loading view and hides the error panel; the
     * answer then sets the final state.
     */
    private void getData() {
        if (loading_layout != null) {
            loading_layout.setVisibility(View.VISIBLE);
        }
        if (net_error_panel != null) {
            net_error_panel.setVisibility(View.GONE);
        }

        // Catches anything thrown while the request chain is being built, such as from getService,
        // so the fragment does not crash; the screen then stays on the loading view.
        try {
            // The subscription goes into the shared container, and bindUntilEvent(DESTROY) ends
            // the stream when the fragment is destroyed, so callbacks do not touch views after
            // that.
            mCSubscription.add(RetroAdapter.getService().getMain()
                    //获取服务器数据
                    .subscribeOn(Schedulers.io())
                    //绑定生命周期
                    .compose(this.<ModelBase<MigrateIndexBean>>bindUntilEvent(FragmentEvent.DESTROY))
                    //主线程中
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(base -> base != null).doOnError(throwable -> {
                        if (loading_layout != null) {
                            loading_layout.setVisibility(View.GONE);
                        }
                        if (net_error_panel != null) {
                            net_error_panel.setVisibility(View.VISIBLE);
                        }

                    })
                    //数据请求回调处理
                    .subscribe(new Consumer<ModelBase<MigrateIndexBean>>() {
                        @Override
                        public void accept(ModelBase<MigrateIndexBean> base) throws Exception {
                            // Only code 100 with non-null data counts as success; any other code,
                            // for example 0, shows the same error panel as a network failure.
                            if (base == null || base.getCode() != 100 || base.getData() == null) {
                                if (loading_layout != null) {
                                    loading_layout.setVisibility(View.GONE);
                                }
                                if (net_error_panel != null) {
                                    net_error_panel.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (loading_layout != null) {
                                    loading_layout.setVisibility(View.GONE);
                                }
                                if (net_error_panel != null) {
                                    net_error_panel.setVisibility(View.GONE);
                                }
                                rendData(base.getData());
                            }
                        }

                    }, Throwable::printStackTrace));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Tapping the error panel calls getData again, which shows the loading view and sends a new
     * request.
     */
    private void setEvents() {
        //重试链接
        net_error_panel.setOnClickListener(view -> getData());
    }

    /**
     * 弹出popupwindow
     * */
    private void showDialog(String phone){
        // Inflated with a null parent, because the popup window holds this view rather than a
        // layout.
        View contentview = LayoutInflater.from(getContext()).inflate(R.layout.item_zixun, null);
        RelativeLayout advicePhone=contentview.findViewById(R.id.re_advice_phone);

        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentview)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)//解决popWindow弹出键盘，盖住popWindow的问题
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();

        // Tapping the phone row closes the popup first, then starts dialing the number given to
        // showDialog.
        advicePhone.setOnClickListener(view->{
            popWindow.dissmiss();//弹窗消失
            IntentUtils.dailPhone(getContext(),phone);//打电话
        });

        //show弹窗
        popWindow.showAtLocation(re_advice, Gravity.CENTER,0,0);

    }


    /**
     * Rows are appended in a fixed order: banners, the tab titles, modules, video description,
     * videos, live and articles. List sections are added only when not null and not empty; the
     * video description only needs to be non-null. For example, a bean with only banners and
     * articles gives three rows: banners, tabs, articles.
     */
    private void rendData(MigrateIndexBean bean) {
        if (bean == null) {
            return;
        }
        //放banner
        if (bean.getBanners() != null && !bean.getBanners().isEmpty()) {
            mLists.add(new MultiMigrate(bean.getBanners()));
        }

        List<String> strings = new ArrayList<>();
        strings.add("移民项目");
        strings.add("公开课");
        strings.add("直播");
        strings.add("评测");
        // The title row is added on every call, so a successful answer always produces at least
        // this one row.
        mLists.add(new MultiMigrate(strings));

        //推荐移民圈,移民项目图,公开课,直播
        if (bean.getModule() != null && !bean.getModule().isEmpty()) {
            mLists.add(new MultiMigrate(bean.getModule()));
        }

        //视频
        List<MigrateIndexBean.VideoDesBean> videoDesc = new ArrayList<>();
        // The single description object is wrapped in a one-item list, like the list-valued
        // sections.
        if (bean.getVideo_des() != null) {
            videoDesc.add(bean.getVideo_des());
            mLists.add(new MultiMigrate(videoDesc));
        }
        if (bean.getVideo() != null && !bean.getVideo().isEmpty()) {
            mLists.add(new MultiMigrate(bean.getVideo()));
        }

        //直播
        if (bean.getLive() != null && !bean.getLive().isEmpty()) {
            mLists.add(new MultiMigrate(bean.getLive()));
        }

        //文章
        if (bean.getArticle() != null && !bean.getArticle().isEmpty()) {
            mLists.add(new MultiMigrate(bean.getArticle()));
        }
        // One refresh after all appends, so the adapter rebuilds once per response.
        mAdapter.notifyDataSetChanged();

        //点击事件
        re_advice.setOnClickListener(view->showDialog(bean.getPhone()));

    }
}

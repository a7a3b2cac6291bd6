/*
 * Lists one country's articles page by page. initData resets mpage to 1 and fetches, a main-thread
 * response with code 100 and data replaces or extends mLists, and load-more advances mpage while
 * failures step it back.
 */
package com.dortatia.migrate.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.adapter.RelatedAdapter;
import com.dortatia.migrate.mvp.model.ArticleBean;
import com.dortatia.migrate.mvp.ui.ProjectDetailActivity;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.view.CustomLinearLayoutManager;
import com.dortatia.migrate.view.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目评测：某个国家的文章列表
 */
public class ArticleFragment extends BaseNewFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Page number sent to the server, starting at 1; it must equal the last page requested so that
     * a failed request can step it back.
     */
    private int mpage = 1;
    private List<ArticleBean> mLists = new ArrayList<>();
    private RelatedAdapter mAdapter = new RelatedAdapter(mLists);

    /**
     * Create instances through this factory: getArticleList reads country_id from the arguments,
     * and getArguments() is null on a fragment that never had any set.
     */
    public static ArticleFragment newInstance(String country_id) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putString("country_id", country_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView(View rootView) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> ProjectDetailActivity.openDetail(getContext(), mLists.get(position).getId()));
    }

    @Override
    protected void initData() {
        mpage = 1;
        getArticleList();
    }

    @Override
    protected void initTitle() {

    }

    private void getArticleList() {
        mCSubscription.add(RetroAdapter.getService().getArticle(getArguments().getString("country_id"), mpage + "")
                .subscribeOn(Schedulers.io())
                .filter(res -> res != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 100 && res.getData() != null) {
                        // A first page replaces the earlier items, and load-more is only switched
                        // on when that page holds 10 or more items: for example, 10 items enable
                        // paging but 7 do not.
                        if (mpage == 1) {
                            mLists.clear();
                            if (res.getData().size() > 9) {
                                mAdapter.setLoadMoreView(new CustomLoadMoreView());
                                mAdapter.setEnableLoadMore(true);
                                mAdapter.setOnLoadMoreListener(() -> {
                                    mpage++;
                                    getArticleList();
                                });
                            }
                        }
                        mLists.addAll(res.getData());
                        mAdapter.notifyDataSetChanged();
                        // A page with fewer than 10 items is the last. On page 1,
                        // loadMoreEnd(true) hides the end footer, while a short later page, such
                        // as 4 items on page 2, shows it.
                        if (res.getData().size() < 10) {
                            mAdapter.loadMoreEnd(mpage == 1);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        showToast(res.getMsg());
                        loadMoreFail();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    loadMoreFail();
                }));
    }

    /**
     * Only pages after the first roll back: if page 2 fails, mpage returns to 1 and the fail
     * footer appears, and the next load-more asks for page 2 again. A failed first page leaves the
     * adapter untouched.
     */
    private void loadMoreFail() {
        if (mpage > 1) {
            mpage--;
            mAdapter.loadMoreFail();
        }
    }
}

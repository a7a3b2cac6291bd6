/*
 * Base for fragments that inflates the layout given by getLayoutId and binds the subclass's view
 * fields. It then calls initView, initData and initTitle in that order. mCSubscription collects
 * subscriptions; they are cleared and the bindings released when the view is destroyed.
 */
package com.dortatia.migrate.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.dortatia.migrate.utils.ToastHelper;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseNewFragment extends RxFragment {

    protected CompositeDisposable mCSubscription = new CompositeDisposable();
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before the init hooks, so the subclass's view fields are set when those
        // hooks run.
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        initTitle();
        return view;
    }

    public abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    protected abstract void initTitle();

    protected void showToast(String msg) {
        ToastHelper.toast(msg);
    }

    @Override
    public void onDestroyView() {
        // clear 而不是 dispose：视图重建后还要继续使用
        mCSubscription.clear();
        // Runs after the clear, so disposed subscriptions can no longer reach the view fields that
        // unbind nulls.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}

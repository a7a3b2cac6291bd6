/*
 * Base for activities: onCreate takes a layout id from the subclass's initView, sets it unless it
 * is 0, binds ButterKnife views, then runs initData; onDestroy disposes everything added to
 * mCSubscription and unbinds the views.
 */
package com.dortatia.migrate.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {

    protected CompositeDisposable mCSubscription = new CompositeDisposable();
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = initView(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Binding follows setContentView so @BindView fields find the inflated views, and it
        // precedes initData so initData can use them.
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    /**
     * @return 布局id，0 表示不设置布局
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        mCSubscription.dispose();
        mUnbinder.unbind();
        super.onDestroy();
    }
}

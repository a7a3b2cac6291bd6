// Stand-in for BaseRecyclerViewAdapterHelper (not served by the Maven registry), written from this app's callers.
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /** Shows the loading child while more is loading, the fail child after a failed load, the end child once the list has ended. */
    public void convert(BaseViewHolder holder, boolean end, boolean fail) {
        holder.getView(getLoadingViewId()).setVisibility(end || fail ? View.GONE : View.VISIBLE);
        holder.getView(getLoadFailViewId()).setVisibility(fail ? View.VISIBLE : View.GONE);
        holder.getView(getLoadEndViewId()).setVisibility(end ? View.VISIBLE : View.GONE);
    }
}

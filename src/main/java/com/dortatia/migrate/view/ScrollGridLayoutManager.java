/*
 * GridLayoutManager whose scrolling can be switched off, for example inside another scrolling
 * parent. One flag gates both directions, and it starts as true.
 */
package com.dortatia.migrate.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class ScrollGridLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled = true;

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Still defers to the grid's own answer, so enabling never allows scrolling across the
        // orientation.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}

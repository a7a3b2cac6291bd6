// Stand-in for BaseRecyclerViewAdapterHelper (not served by the Maven registry), written from this app's callers.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

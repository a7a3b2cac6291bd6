// Stand-in for SmartRefreshLayout 1.x (not served by the Maven registry), written from this app's callers.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();
}

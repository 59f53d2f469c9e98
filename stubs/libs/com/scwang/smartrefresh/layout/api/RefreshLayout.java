// Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh.layout): RefreshLayout, what the listeners get.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh started by a pull down; may be called inside OnRefreshListener.onRefresh. */
    RefreshLayout finishRefresh();

    /** Ends the load started at the end of the list; may be called inside OnLoadMoreListener.onLoadMore. */
    RefreshLayout finishLoadMore();
}

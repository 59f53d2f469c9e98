// Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh.layout): OnLoadMoreListener.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /** Called on the UI thread when the list reaches its end (scrolled there, or pulled up there). */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}

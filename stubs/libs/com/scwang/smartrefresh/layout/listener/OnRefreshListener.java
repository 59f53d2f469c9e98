// Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh.layout): OnRefreshListener.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** Called on the UI thread when the list is pulled down from its top. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}

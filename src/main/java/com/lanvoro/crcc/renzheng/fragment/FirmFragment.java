/*
 * Shows FirmBean rows in a RecyclerView, filled page by page through FirmPresenter. initView reads
 * the page size cs, wires the adapter, builds the presenter, requests page 1 and only then sets
 * the refresh listeners. FirmCall appends each response's rows to firmlist. Refresh and search
 * events reset page to 1 and empty that list first, while load-more advances page and requests
 * with the last search text. The presenter is unbound in onDestroyView.
 */
package com.lanvoro.crcc.renzheng.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.FirmAdapter;
import com.lanvoro.crcc.renzheng.bean.FirmBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.bean.event.MessageEvent;
import com.lanvoro.crcc.renzheng.presenter.FirmPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseFragment;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FirmFragment extends BaseFragment {
    @BindView(R.id.rc_firm)
    RecyclerView rcFirm;
    private FirmAdapter firmAdapter;
    private List<FirmBean.ListBean> firmlist=new ArrayList<>();
    private FirmPresenter firmPresenter;
    /**
     * Page counter shared by refresh, load-more and search; initView's first request passes a
     * literal 1 instead.
     */
    int page=1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page size read in initView; load-more fetches only when it is at least 5.
     */
    public int cs;
    /** The last search text, kept for load-more. */
    private String contents = "";

    @Override
    protected void initView() {
        // Read once attached, so the page size comes from the activity's preferences.
        cs = MySp.getInt(getActivity(),"cs");
        firmAdapter=new FirmAdapter(getContext(),firmlist);
        rcFirm.setLayoutManager(new LinearLayoutManager(getContext()));
        rcFirm.setAdapter(firmAdapter);
        firmPresenter=new FirmPresenter(new FirmCall());
        firmPresenter.request(1,cs,"");
        // Listeners are set after the first request, unlike CertificateFragment; firmPresenter
        // already exists when they are added.
        mRefrshLoad();
    }
    private void mRefrshLoad() {
        mRefreshLayout.setEnableRefresh(true);//是否启用刷线
        mRefreshLayout.setEnableLoadMore(true);//是否更加触底
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                firmlist.clear();
                firmAdapter.notifyDataSetChanged();
                firmPresenter.request(page,cs,"");
                refreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // With cs under 5, page still rises but nothing is fetched and, unlike the other
                // two list fragments, no notify runs. With cs = 20 and page = 3, a pull-up
                // requests (4, 20, contents).
                if (cs<5) {
                   refreshLayout.finishLoadMore();
                }else {
                    firmPresenter.request(page,cs,contents);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firmPresenter.unBind();
    }
    /**
     * On a search event, the rows are cleared and page 1 is requested again with the event's
     * contents.
     */
    @Subscribe
    public void getevent(MessageEvent messageEvent){
        page = 1;
        contents = messageEvent.getContents();
        // removeAll on the list itself empties it, like clear().
        firmlist.removeAll(firmlist);
        firmAdapter.notifyDataSetChanged();
        firmPresenter.request(page,cs,messageEvent.getContents());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm;
    }

    @Override
    public String getPageName() {
        return "生产厂商";
    }

    private class FirmCall implements DataCall<Result<FirmBean>> {
        @Override
        public void success(Result<FirmBean> result) {
            // Only the getList() value is checked; the rows are then read from the list field and
            // appended.
            if (result.getData().getList()!=null){
                List<FirmBean.ListBean> list = result.getData().list;
                firmlist.addAll(list);
                firmAdapter.notifyDataSetChanged();
            }

        }
        @Override
        public void fail(ApiException e) {

        }
    }
}

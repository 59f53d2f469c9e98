/*
 * Shows CertificateBean rows in a RecyclerView and pages through them with pull-to-refresh,
 * load-more and search events. initView reads the page size, wires the adapter and refresh
 * listeners, builds the presenter and requests page 1. CertificateCall then appends each
 * response's rows to certificatelist, the list the adapter was given. Refresh and search reset the
 * shared page counter to 1 and empty the list before requesting, while load-more advances the page
 * and keeps appending. The presenter is unbound in onDestroyView.
 */
package com.lanvoro.crcc.renzheng.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.CertificateAdapter;
import com.lanvoro.crcc.renzheng.bean.CertificateBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.bean.event.MessageEvent;
import com.lanvoro.crcc.renzheng.presenter.CertificatePresenter;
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

public class CertificateFragment extends BaseFragment {
    @BindView(R.id.rc_certificate)
    RecyclerView rcCertificate;
    /**
     * Only cleared or appended to after it is passed to the adapter, never reassigned, and each
     * change is followed by notifyDataSetChanged.
     */
    public List<CertificateBean.ListBean> certificatelist = new ArrayList<>();
    private CertificateAdapter certificateAdapter;
    private CertificatePresenter certificatePresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 1-based page counter shared by refresh, load-more and search; each request sends its current
     * value.
     */
    int page = 1;
    /**
     * Page size sent with each request; load-more fetches only when it is at least 5.
     */
    public int zs;
    /** The last search text, kept for load-more. */
    private String contents = "";

    @Override
    protected void initView() {
        // Read once attached, so the page size comes from the activity's preferences.
        zs = MySp.getInt(getActivity(),"zs");
        certificateAdapter=new CertificateAdapter(getContext(),certificatelist);
        rcCertificate.setLayoutManager(new LinearLayoutManager(getContext()));
        rcCertificate.setAdapter(certificateAdapter);
        // Listeners are set before the presenter is built; they read certificatePresenter only
        // when a gesture fires them.
        mRefrshLoad();
        certificatePresenter=new CertificatePresenter(new CertificateCall());
        // The first load requests page 1 with page size zs and no search text.
        certificatePresenter.request(page,zs,"");
    }

    private void mRefrshLoad() {
        mRefreshLayout.setEnableRefresh(true);//是否启用刷线
        mRefreshLayout.setEnableLoadMore(true);//是否更加触底
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Emptying the list first lets the response rebuild it, since success only
                // appends.
                certificatelist.clear();
                certificateAdapter.notifyDataSetChanged();
                // Refresh always asks for unfiltered page 1, passing an empty search text instead
                // of contents.
                certificatePresenter.request(page,zs,"");
                refreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with zs = 10 and page = 1, a pull-up makes page 2 and requests (2, 10,
                // contents); with zs = 3 page still becomes 2, but only the indicator closes and
                // the view is redrawn.
                page++;
                if (zs<5) {

                    refreshLayout.finishLoadMore();
                    certificateAdapter.notifyDataSetChanged();
                }else {
                    certificatePresenter.request(page,zs,contents);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * On a search event, the rows are cleared and page 1 is requested again with the event's
     * contents.
     */
    @Subscribe
    public void getEvent(MessageEvent messageEvent){
        page = 1;
        contents = messageEvent.getContents();
        // removeAll with the list itself empties it, the same end as clear().
        certificatelist.removeAll(certificatelist);
        certificateAdapter.notifyDataSetChanged();
        certificatePresenter.request(page,zs,messageEvent.getContents());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        certificatePresenter.unBind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certificate;
    }

    @Override
    public String getPageName() {
        return "企业证书";
    }

    private class CertificateCall implements DataCall<Result<CertificateBean>> {
        @Override
        public void success(Result<CertificateBean> result) {
           // A null result or null data adds nothing and leaves the shown rows as they are.
           if (result != null&&result.getData()!=null){
               if (result.getData().list!=null){
                   List<CertificateBean.ListBean> list = result.getData().list;
                   certificatelist.addAll(list);
                   certificateAdapter.notifyDataSetChanged();
               }
           }

        }

        @Override
        public void fail(ApiException e) {

        }
    }

}

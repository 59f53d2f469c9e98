/*
 * Shows ProductBean rows in a RecyclerView with the same paging scheme as the certificate and firm
 * lists. initView reads the page size cp, wires the adapter and refresh listeners, then builds
 * ProductPresenter and requests page 1. ProductNumCall appends each response's rows to
 * productlist. Refresh and search reset page to 1 and empty the list, while load-more advances
 * page and requests with the last search text. Load-more also redraws the adapter whether or not a
 * request was made, and the presenter is unbound in onDestroyView.
 */
package com.lanvoro.crcc.renzheng.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.ProductAdapter;
import com.lanvoro.crcc.renzheng.bean.ProductBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.bean.event.MessageEvent;
import com.lanvoro.crcc.renzheng.presenter.ProductPresenter;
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

public class ProductFragment extends BaseFragment {
    @BindView(R.id.rc_product)
    RecyclerView rcProduct;
    private List<ProductBean.ListBean> productlist=new ArrayList<>();
    private ProductAdapter productAdapter;
    private ProductPresenter productPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    int page=1;
    /**
     * Page size read in initView; load-more fetches only when it is at least 5.
     */
    public int cp;
    /** The last search text, kept for load-more. */
    private String contents = "";

    @Override
    protected void initView() {
        // Read once attached, so the page size comes from the activity's preferences.
        cp = MySp.getInt(getActivity(),"cp");
        productAdapter=new ProductAdapter(getContext(),productlist);
        rcProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        rcProduct.setAdapter(productAdapter);
        mRefrshLoad();
        // The presenter is built after mRefrshLoad; the listeners read productPresenter only when
        // a gesture fires.
        productPresenter=new ProductPresenter(new ProductNumCall());
        productPresenter.request(1,cp,"");
    }

    private void mRefrshLoad() {
        mRefreshLayout.setEnableRefresh(true);//是否启用刷线
        mRefreshLayout.setEnableLoadMore(true);//是否更加触底
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                productlist.clear();
                productPresenter.request(page,cp,"");
                refreshLayout.finishRefresh();
                // Notified after the request and finishRefresh; it shows the emptied list, and
                // ProductNumCall notifies again once rows are appended.
                productAdapter.notifyDataSetChanged();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // Example: with cp = 15 and page = 2, a pull-up makes page 3 and requests (3, 15,
                // contents); with cp = 4 page still rises but nothing is fetched.
                if (cp<5) {
                    refreshLayout.finishLoadMore();
                    productAdapter.notifyDataSetChanged();
                }else {
                    productPresenter.request(page,cp,contents);
                    refreshLayout.finishLoadMore();
                    // This redraw shows the list as it stands; the new page's rows appear through
                    // the notify in ProductNumCall.
                    productAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * On a search event, the rows are cleared and page 1 is requested again with the event's
     * contents.
     */
    @Subscribe
    public void getevent(MessageEvent messageEvent){
        page = 1;
        contents = messageEvent.getContents();
        // removeAll with the list itself empties it, like clear().
        productlist.removeAll(productlist);
        productAdapter.notifyDataSetChanged();
        productPresenter.request(page,cp,messageEvent.getContents());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        productPresenter.unBind();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public String getPageName() {
        return "企业产品";
    }

    private class ProductNumCall implements DataCall<Result<ProductBean>> {
        @Override
        public void success(Result<ProductBean> result) {
            // Only getList() is checked for null before the rows are appended.
            if (result.getData().getList()!=null){
                List<ProductBean.ListBean> list = result.getData().list;
                productlist.addAll(list);
                productAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void fail(ApiException e) {

        }
    }
}

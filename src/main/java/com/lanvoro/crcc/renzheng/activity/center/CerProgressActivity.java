/*
 * Shows the certification progress of one record, whose id arrives as the "infoId" intent extra.
 * initView fills a fixed list of stage labels and an empty record list, gives both to the adapter,
 * and sends one request through the presenter. DecalerinfoCall adds the returned records to the
 * shared list and notifies the adapter, or shows a toast when there are none. destoryData unbinds
 * the presenter.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.center.CerProgressAdapter;
import com.lanvoro.crcc.renzheng.bean.DecalerinfoBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.DecalerinfoPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import java.util.ArrayList;
import java.util.List;

public class CerProgressActivity extends BaseActivity {
    @BindView(R.id.rc_cer_progress)
    RecyclerView rcCerProgress;
    private List<String> progresslist;
    private CerProgressAdapter cerProgressAdapter;
    private List<DecalerinfoBean> cerprogresslist;
    private DecalerinfoPresenter decalerinfoPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        String infoId = getIntent().getStringExtra("infoId");
        // Fourteen fixed stage labels, in order from start to end, are passed to the adapter
        // together with cerprogresslist.
        progresslist = new ArrayList<>();

        progresslist.add("开始");
        progresslist.add("资料审批");
        progresslist.add("已受理");
        progresslist.add("合同签订");
        progresslist.add("缴纳审核费");
        progresslist.add("项目安排");
        progresslist.add("现场检查");
        progresslist.add("缴纳产品检验费");
        progresslist.add("产品检验");
        progresslist.add("项目评定");
        progresslist.add("制作证书");
        progresslist.add("发送证书");
        progresslist.add("已发布公告");
        progresslist.add("结束");
        // Starts empty and is filled in place by DecalerinfoCall, so the adapter holds the same
        // list object throughout.
        cerprogresslist = new ArrayList<>();
        cerProgressAdapter = new CerProgressAdapter(this, progresslist, cerprogresslist);
        rcCerProgress.setLayoutManager(new LinearLayoutManager(this));
        rcCerProgress.setAdapter(cerProgressAdapter);
        decalerinfoPresenter = new DecalerinfoPresenter(new DecalerinfoCall());
        decalerinfoPresenter.request(infoId);
    }

    @Override
    protected void destoryData() {
        decalerinfoPresenter.unBind();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cer_progress2;
    }

    private class DecalerinfoCall implements DataCall<Result<List<DecalerinfoBean>>> {

        @Override
        public void success(Result<List<DecalerinfoBean>> data) {
            // A null or empty reply leaves the list unchanged and shows a toast saying the current
            // progress cannot be viewed.
            if (data.getData() != null && data.getData().size() > 0) {
                cerprogresslist.addAll(data.getData());
                cerProgressAdapter.notifyDataSetChanged();
            } else {
                MyToast.showMessage(CerProgressActivity.this, "无法查看当前认证进度");
            }
        }

        @Override
        public void fail(ApiException e) {
            // The exception's display message is shown as a toast, and the list stays unchanged.
            MyToast.showMessage(CerProgressActivity.this, e.getDisplayMessage());
        }
    }
}

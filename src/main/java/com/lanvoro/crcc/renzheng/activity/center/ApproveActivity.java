/*
 * Shows the signed-in user's approval tasks in an expandable list, or an empty-state panel with a
 * hint when there are none. Setup creates the adapter and a task-list presenter, then sends a
 * first request with the stored user's id. Tapping the empty panel or the refresh text sends the
 * same request again; the refresh text also opens a loading dialog and has a fast-click guard.
 * Replies arrive in TaskListCall, which closes the dialog and switches between the list and the
 * empty panel, and destoryData unbinds the presenter and cancels any dialog.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.center.MyExtendableListViewAdapter;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.bean.TaskBean;
import com.lanvoro.crcc.renzheng.presenter.TaskListPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;
import com.lanvoro.crcc.renzheng.view.NestedExpandaleListView;

import java.util.List;

public class ApproveActivity extends BaseActivity {

    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.edl_task)
    NestedExpandaleListView edlTask;
    @BindView(R.id.refresh)
    TextView refresh;
    @BindView(R.id.hint)
    TextView hint;
    private MyExtendableListViewAdapter myExtendableListViewAdapter;
    /**
     * Loading dialog, null until the first refresh tap; each accepted tap replaces it with a new
     * one, so the callbacks only close the latest.
     */
    private Dialog dialog;
    private TaskListPresenter taskListPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initExpanList();
        // The empty panel acts as its own retry button, with no loading dialog and no fast-click
        // guard.
        llNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskListPresenter.request(MySp.getUser(ApproveActivity.this).getId());

            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When NoFastClickUtils.isFastClick reports true, only a toast asking not to click
                // repeatedly is shown, and no dialog or request is started.
                if (NoFastClickUtils.isFastClick()) {
                    MyToast.showMessage(ApproveActivity.this, "请勿重复点击！！！");
                } else {
                    View view = View.inflate(ApproveActivity.this, R.layout.dialog_loading, null);
                    dialog = new Dialog(ApproveActivity.this);
                    dialog.setContentView(view);
                    dialog.show();
                    taskListPresenter.request(MySp.getUser(ApproveActivity.this).getId());
                }
            }
        });
    }

    @Override
    protected void destoryData() {
        taskListPresenter.unBind();
        // Cancels the loading dialog if a refresh tap created one, so it does not outlive the
        // activity.
        if (dialog != null) {
            dialog.cancel();
        }
    }


    private void initExpanList() {
        myExtendableListViewAdapter = new MyExtendableListViewAdapter(this);
        edlTask.setAdapter(myExtendableListViewAdapter);
        // Built before initView attaches the click listeners, because both listeners call
        // taskListPresenter.request.
        taskListPresenter = new TaskListPresenter(new TaskListCall());
        taskListPresenter.request(MySp.getUser(this).getId());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve;
    }

    private class TaskListCall implements DataCall<Result<List<TaskBean>>> {


        @Override
        public void success(Result<List<TaskBean>> data) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            if (data.getCode() == 200 && data.getData() != null) {
                List<TaskBean> taskBeanList = data.getData();
                if (taskBeanList.size() == 0) {
                    llNone.setVisibility(View.VISIBLE);
                    edlTask.setVisibility(View.GONE);
                    hint.setText("当前无审批任务");
                } else {
                    llNone.setVisibility(View.GONE);
                    edlTask.setVisibility(View.VISIBLE);
                    myExtendableListViewAdapter.addAll(taskBeanList);
                    // Opens the first group so tasks show without a tap; this runs only when at
                    // least one TaskBean came back.
                    edlTask.expandGroup(0);
                }
            } else {
                llNone.setVisibility(View.VISIBLE);
                edlTask.setVisibility(View.GONE);
                hint.setText("当前无审批任务");
            }
        }

        @Override
        public void fail(ApiException e) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }
}

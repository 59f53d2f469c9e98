/*
 * Shows a fixed list of four contact names with phone numbers in a vertical RecyclerView through
 * HelpCallAdapter. It makes no network request, so destoryData has nothing to release.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.HelpCallAdapter;
import com.lanvoro.crcc.renzheng.bean.HelpCallBean;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.rc_helpcall)
    RecyclerView rcHelpcall;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The contacts are built in code on every initView, so changing them means editing this
        // list.
        List<HelpCallBean> list = new ArrayList<>();
        list.add(new HelpCallBean("赵明", "55500001"));
        list.add(new HelpCallBean("钱华", "55500002"));
        list.add(new HelpCallBean("孙丽", "55500003"));
        list.add(new HelpCallBean("周强", "55500004"));
        HelpCallAdapter helpCallAdapter = new HelpCallAdapter(this, list);
        rcHelpcall.setLayoutManager(new LinearLayoutManager(this));
        rcHelpcall.setAdapter(helpCallAdapter);
        // The adapter already holds the list from its constructor; this call only requests a
        // redraw.
        helpCallAdapter.notifyDataSetChanged();
    }

    @Override
    protected void destoryData() {

    }

    public void callAction(View view) {

    }
}

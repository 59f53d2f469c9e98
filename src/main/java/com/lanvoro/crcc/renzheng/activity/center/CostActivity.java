/*
 * Screen with a search box and a cost list. initView hands costlist to the adapter and adds a text
 * watcher. Editing the text or pressing search only returns page to 1. The adapter reads the same
 * costlist instance, so rows shown must be added to that list and the adapter notified.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.center.CostListAdapter;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CostActivity extends BaseActivity {

    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.rc_cost)
    RecyclerView rcCost;
    private CostListAdapter costListAdapter;
    /**
     * Holds plain Object elements; the adapter keeps a reference to this same instance.
     */
    List<Object> costlist;
    int page = 1;
    @Override
    protected void initView(Bundle savedInstanceState) {
        costlist = new ArrayList<>();
        costListAdapter = new CostListAdapter(this, costlist);
        rcCost.setLayoutManager(new LinearLayoutManager(this));
        rcCost.setAdapter(costListAdapter);
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the text sends paging back to the first page, so the next search
                // starts from page 1.
                page = 1;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler; it only resets the page.
     */
    public void searchAction(View view){
        page = 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost;
    }

    /**
     * Nothing to release, because this class holds no presenter.
     */
    @Override
    protected void destoryData() {

    }
}

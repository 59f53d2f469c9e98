/*
 * Shows a list of rule entries in a RecyclerView, loaded through RulesPresenter with two empty
 * arguments when the screen starts. Tapping a parent row makes the adapter callback store its id,
 * set flag to 1 and ask the presenter again with that id. RulesCall then copies the children of
 * the matching entry in the reply onto the entry already in the list, instead of appending.
 * destoryData releases the presenter.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.three.RulerParentAdapter;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.bean.RulesBean;
import com.lanvoro.crcc.renzheng.presenter.RulesPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyLog;

import java.util.ArrayList;
import java.util.List;

public class RuleActivity extends BaseActivity {

    @BindView(R.id.rv_ruler_three)
    RecyclerView rvRulerThree;
    private RulesPresenter rulesPresenter;
    private RulerParentAdapter rulerParentAdapter;
    /**
     * The adapter holds this same list instance, so changing it here and calling
     * notifyDataSetChanged is enough to redraw the rows.
     */
    private List<RulesBean> list = new ArrayList<>();
    private String parentid;
    /**
     * Zero until the first tap, then it stays 1; success reads it to choose between appending and
     * merging children.
     */
    int flag;

    @Override
    protected void initView(Bundle savedInstanceState) {
        rulesPresenter = new RulesPresenter(new RulesCall());
        rulesPresenter.request("","");
        inieThreeView();
    }

    @Override
    protected void destoryData() {
        rulesPresenter.unBind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule;
    }

    private void inieThreeView() {
        // The adapter is built around the shared list while it may still be empty; the first reply
        // fills it later.
        rulerParentAdapter = new RulerParentAdapter(this, list);
        rvRulerThree.setLayoutManager(new LinearLayoutManager(this));
        rvRulerThree.setAdapter(rulerParentAdapter);
        rulerParentAdapter.setonParentTwo(new RulerParentAdapter.onParentTwo() {
            @Override
            public void onclick(String id) {
                flag=1;
                parentid=id;
                rulesPresenter.request(id,"");
                MyLog.i(TAG,id);
            }
        });
    }

    private class RulesCall implements DataCall<Result<List<RulesBean>>> {

        @Override
        public void success(Result<List<RulesBean>> data) {
            List<RulesBean> rulesBeans = data.getData();
            // After a tap the children go under their parent in the list; only the first answer fills the list.
            if(flag==1) {
                for (int i=0;i<rulesBeans.size();i++){
                    // For example, with parentid "7" the reply is scanned for the entry whose id
                    // is "7", and every list entry with id "7" takes that entry's children. If no
                    // id matches, the list is unchanged but the adapter is still notified.
                    if(rulesBeans.get(i).getId().equals(parentid)){
                        for (RulesBean rulesBean : list) {
                            if (rulesBean.getId().equals(parentid)) {
                                rulesBean.setRulerTwoBeans(rulesBeans.get(i).getRulerTwoBeans());
                            }
                        }
                    }
                }

            } else {
                list.addAll(rulesBeans);
            }
            rulerParentAdapter.notifyDataSetChanged();

        }

        @Override
        public void fail(ApiException e) {

        }
    }
}

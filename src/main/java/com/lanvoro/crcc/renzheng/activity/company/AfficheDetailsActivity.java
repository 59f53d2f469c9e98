/*
 * Fetches one notice by the "id" string extra of the starting Intent and fills the title, content
 * and time views once the presenter answers. The message block is made visible only when the
 * response carries data. A failed request changes nothing on screen, and destoryData unbinds the
 * presenter.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.AfficheDetailsBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.AfficheListDetailsPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;

public class AfficheDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    private AfficheListDetailsPresenter afficheListDetailsPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_affiche_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("id");
        afficheListDetailsPresenter = new AfficheListDetailsPresenter(new AfficheListDetailsCall());
        afficheListDetailsPresenter.request(id);
    }

    private class AfficheListDetailsCall implements DataCall<Result<AfficheDetailsBean>> {

        @Override
        public void success(Result<AfficheDetailsBean> response) {
            AfficheDetailsBean data = response.getData();
            // Without data the message block keeps the visibility the layout gives it.
            if (data != null) {
                llMessage.setVisibility(View.VISIBLE);
                // The sort number and the maximum sort are appended to the title; for example,
                // title "X" with sort 3 and maxSort 12 becomes "X第3号[总第12号]".
                title.setText(data.getTitle() + "第" + data.getSort() + "号[总第" + data.getMaxSort() + "号]");
                content.setText(data.getContent());
                time.setText(data.getCreateDateStr());
            }
        }

        @Override
        public void fail(ApiException e) {

        }
    }

    @Override
    protected void destoryData() {
        afficheListDetailsPresenter.unBind();
    }
}

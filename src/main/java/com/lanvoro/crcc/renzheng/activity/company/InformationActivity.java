/*
 * Shows one information item fetched by the "id" extra, using the same presenter and bean as the
 * notice details screen. On success it fills the title, content and time, loads the item's image
 * with MyImage, and makes that image open ImageActivity. ImageActivity receives the same image
 * value under "imgS". A failed request changes nothing, and destoryData unbinds the presenter.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.ImageActivity;
import com.lanvoro.crcc.renzheng.bean.AfficheDetailsBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.AfficheListDetailsPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyImage;

public class InformationActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.img_intro)
    ImageView imgIntro;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    private AfficheListDetailsPresenter afficheListDetailsPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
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
            // Declared final so the click listener below can capture it; the listener keeps this
            // response's data.
            final AfficheDetailsBean data = response.getData();
            if (data != null) {
                llMessage.setVisibility(View.VISIBLE);
                // Unlike the notice details screen, the title is shown as received, with no sort
                // numbers appended.
                title.setText(data.getTitle());
                content.setText(data.getContent());
                time.setText(data.getCreateDateStr());
                MyImage.load(InformationActivity.this, data.getImage(), imgIntro);
                // A later successful response would replace this listener with one holding its own
                // data.
                imgIntro.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(InformationActivity.this, ImageActivity.class);
                        // ImageActivity gets the image value itself under key "imgS", not the item
                        // id.
                        intent.putExtra("imgS", data.getImage());
                        startActivity(intent);
                    }
                });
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

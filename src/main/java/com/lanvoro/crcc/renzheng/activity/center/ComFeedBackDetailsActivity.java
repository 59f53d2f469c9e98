/*
 * Shows one company feedback entry: company name, content, time and a grid of images. All of it
 * comes from a CompanyFeedBackEvent received by setEvent on the main thread, and initView sets
 * nothing. Because the subscription is sticky, an event posted before the subscriber is registered
 * can still be delivered. setEvent rebuilds the image list from the event's uploaded file paths
 * and gives the grid a new click adapter each time.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.event.CompanyFeedBackEvent;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComFeedBackDetailsActivity extends BaseActivity {
    @BindView(R.id.nie_img)
    NineGridView nie;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tx_company)
    TextView txCompany;
    @BindView(R.id.time)
    TextView time;
    /**
     * Rebuilt on each event; each file path serves as both the thumbnail and the full-size URL.
     */
    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
    List<String> imageDetails = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setEvent(CompanyFeedBackEvent event) {
        txCompany.setText("反馈公司：" + event.getIncName());
        content.setText("反馈详情：" + event.getContent());
        time.setText(event.getCreateTimeStr());
        // A later event replaces the images of the one before.
        imageDetails.clear();
        imageInfo.clear();
        // Copies each upload's file path in order, so an event with no uploads leaves the grid
        // empty.
        for (int i = 0; i < event.getFileUploadInfoList().size(); i++) {
            imageDetails.add(event.getFileUploadInfoList().get(i).getFilePath());
        }
        if (imageDetails != null) {
            for (String url : imageDetails) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }
        }
        // A new adapter is built from this event's imageInfo.
        nie.setAdapter(new NineGridViewClickAdapter(this, imageInfo));
    }

    @Override
    protected void destoryData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_com_feed_back_details;
    }
}

/*
 * Full-screen zoomable image viewer: it shows either an image given by a string extra or a
 * drawable id extra, and closes when the photo is tapped.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyImage;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageActivity extends BaseActivity {

    @BindView(R.id.photoview)
    PhotoView photoview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The id defaults to 0 when no extra is given. A non-null imgS string always takes
        // precedence and is loaded through MyImage.
        int img = getIntent().getIntExtra("img", 0);
        String imgS = getIntent().getStringExtra("imgS");
        if (imgS != null) {
            MyImage.load(this, imgS, photoview);
        } else {
            photoview.setImageResource(img);
        }
        // A tap on the photo acts like the back button and closes the viewer.
        photoview.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void destoryData() {

    }
}

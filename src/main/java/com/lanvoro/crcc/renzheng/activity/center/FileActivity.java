/*
 * Plain screen that only inflates activity_file; its setup and teardown hooks do nothing.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.os.Bundle;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;

public class FileActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void destoryData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_file;
    }
}

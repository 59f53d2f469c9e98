/*
 * Shows the splash layout with swipe-back turned off, then opens LoginActivity and finishes itself
 * three seconds later. It does this by posting a delayed message to a Handler created in initView.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;

public class WelcomeActivity extends BaseActivity {
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getSwipeBackLayout().setEnableGesture(false);


        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                startActivity(new Intent(WelcomeActivity.this,LoginActivity.class));
                WelcomeActivity.this.finish();
                // Returning true marks the message as handled.
                return true;
            }
        });
        // The delay is 3000 ms, and the message code 0 is never read by the callback.
        handler.sendEmptyMessageDelayed(0,3000);


    }

    @Override
    protected void destoryData() {
        // Leaving the splash before the three seconds are up opens no login screen.
        handler.removeCallbacksAndMessages(null);
    }
}

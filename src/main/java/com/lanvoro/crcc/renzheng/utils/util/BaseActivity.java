/*
 * Template for all screens built on SwipeBackActivity. Subclasses supply getLayoutId, initView and
 * destoryData, and onCreate and onDestroy call them in a fixed order around ButterKnife binding
 * and EventBus registration. A static field records the screen most recently created or resumed.
 * Helpers start other screens and read the app's version name.
 */
package com.lanvoro.crcc.renzheng.utils.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvoro.crcc.renzheng.bean.event.EventBean;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every screen: sets the layout, binds the views, registers with EventBus, then calls
 * initView; on destroy calls destoryData, unbinds and unregisters. The screen last created or
 * resumed is kept for code that has no Context of its own (presenters).
 */
public abstract class BaseActivity extends SwipeBackActivity {
    /**
     * Static and shared by all screens; it is overwritten on every onCreate and onResume.
     */
    private static Activity currentActivity;
    protected String TAG = getClass().getSimpleName();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so initView and anything it starts already see this screen as
        // current.
        currentActivity = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // After binding: a sticky event is delivered inside register() and may write to views.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps EventBus from throwing on a second registration of the
            // same subscriber.
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
    }

    @Override
    protected void onDestroy() {
        // destoryData runs first, while the views are still bound and the events are still
        // registered.
        destoryData();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * EventBus refuses to register a class without a public @Subscribe method, and most screens
     * have none. EventBean is never posted, so this receives nothing.
     */
    @Subscribe
    public void onBaseEvent(EventBean eventBean) {

    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public void intent(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void intent(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Returns an empty string if the package manager cannot find this app's own package.
     */
    public String getAppVersionName() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void destoryData();
}

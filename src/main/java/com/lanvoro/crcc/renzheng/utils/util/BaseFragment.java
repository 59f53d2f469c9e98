/*
 * Template for fragments. Subclasses give a layout id, an initView hook and a page name, and the
 * fragment's view lifetime brackets both ButterKnife binding and EventBus registration.
 */
package com.lanvoro.crcc.renzheng.utils.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the fragments: inflates the layout, binds the views, calls initView, then registers
 * with EventBus; unregisters and unbinds when the view goes.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Unlike BaseActivity, initView runs here before registration, so a sticky event delivered
        // by register() arrives after the views are set up.
        initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistration happens in onDestroyView rather than onDestroy, so a fragment kept
        // without its view receives no events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public abstract String getPageName();
}

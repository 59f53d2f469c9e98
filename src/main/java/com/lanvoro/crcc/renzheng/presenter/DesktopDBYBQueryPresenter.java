/*
 * Supplies BasePresenter with the Interfacea.DesktopDBYBQuery request, built from an Integer
 * followed by a String.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class DesktopDBYBQueryPresenter extends BasePresenter {
    public DesktopDBYBQueryPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea= NetWorkManager.getInstance().create(Interfacea.class);
        // objects[0] must be an Integer and objects[1] a String; otherwise the cast throws
        // ClassCastException out of request.
        return interfacea.DesktopDBYBQuery((Integer) objects[0], (String) objects[1]);
    }
}

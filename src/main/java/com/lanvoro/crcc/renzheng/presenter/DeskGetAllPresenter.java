/*
 * Builds the Interfacea.DeskGetAll request for BasePresenter; it needs no arguments.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class DeskGetAllPresenter extends BasePresenter {
    public DeskGetAllPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea= NetWorkManager.getInstance().create(Interfacea.class);
        // The varargs are ignored entirely, so request can be called with no arguments or with any
        // arguments.
        return interfacea.DeskGetAll();
    }
}

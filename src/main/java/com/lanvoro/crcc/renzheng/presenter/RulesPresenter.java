/*
 * Supplies BasePresenter with the Interfacea.getRules request, built from two String arguments.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class RulesPresenter extends BasePresenter{
    public RulesPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea= NetWorkManager.getInstance().create(Interfacea.class);
        // objects[0] and objects[1] are forwarded in that order, each cast to String before the
        // call.
        return interfacea.getRules((String)objects[0], (String) objects[1]);
    }
}

/*
 * Supplies BasePresenter with the Interfacea.companylist request from four arguments: a String,
 * two Integers, then a String.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class CompanyListPresenter extends BasePresenter {
    public CompanyListPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea= NetWorkManager.getInstance().create(Interfacea.class);
        // The types must follow that order exactly, because each element is cast by position
        // before the call is made.
        return interfacea.companylist((String) objects[0], (Integer) objects[1], (Integer) objects[2], (String) objects[3]);
    }
}

/*
 * Builds the Interfacea.product request for BasePresenter from two Integers followed by a String.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class ProductPresenter extends BasePresenter {
    public ProductPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {

        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        // Arguments are cast by position as Integer, Integer, String, so a call to request must
        // match that order.
        return interfacea.product((Integer) objects[0], (Integer) objects[1], (String) objects[2]);
    }
}

/*
 * Builds the Interfacea.checkoutbook request for BasePresenter from two Strings followed by two
 * Integers.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class CheckoutBookPresenter extends BasePresenter {

    public CheckoutBookPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea= NetWorkManager.getInstance().create(Interfacea.class);
        // Exactly four positional arguments are read. Passing fewer than four throws
        // ArrayIndexOutOfBoundsException once request calls this method.
        return interfacea.checkoutbook((String) objects[0], (String)objects[1], (Integer) objects[2], (Integer) objects[3]);
    }
}

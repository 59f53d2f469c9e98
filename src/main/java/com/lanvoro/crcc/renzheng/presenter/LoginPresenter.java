/*
 * Supplies BasePresenter with the Interfacea.login request, built from two String arguments.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter{
    public LoginPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        // Arguments are forwarded in the given order, objects[0] first and objects[1] second, each
        // cast to String.
        return interfacea.login((String)objects[0],(String)objects[1]);
    }
}

/*
 * Builds the Interfacea.DesktopQyCount request for BasePresenter from one Integer argument.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class DesktopQyCountPresenter extends BasePresenter {
    public DesktopQyCountPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);

        // Only objects[0] is read and cast to Integer, so request needs at least one argument of
        // that type.
        return interfacea.DesktopQyCount((Integer) objects[0]);
    }

}

/*
 * Presenter whose request asks the server for the unread count through the shared Retrofit
 * service. BasePresenter hands the resulting Result to the DataCall given at construction.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class UnreadNumPresenter extends BasePresenter {
    public UnreadNumPresenter(DataCall dataCall) {
        super(dataCall);
    }

    /**
     * Arguments are ignored, so request() may be called with none.
     */
    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        return interfacea.getUnreadNum();
    }
}

/*
 * Supplies BasePresenter with the Interfacea.feedback request, built from one String argument.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class FeedBackPresenter extends BasePresenter {
    public FeedBackPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {

        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        // Only objects[0] is used and cast to String. Any extra arguments given to request are
        // ignored.
        return interfacea.feedback((String) objects[0]);
    }
}

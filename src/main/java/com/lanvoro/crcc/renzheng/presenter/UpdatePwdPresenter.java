/*
 * Presenter that sends a password change through the shared Retrofit service. BasePresenter
 * delivers the Result or an ApiException to the DataCall passed in.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class UpdatePwdPresenter extends BasePresenter {
    public UpdatePwdPresenter(DataCall dataCall) {
        super(dataCall);
    }

    /**
     * Expects three Strings: new password, old password, user id.
     */
    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        // With fewer than three arguments this throws ArrayIndexOutOfBoundsException, and with a
        // non-String argument it throws ClassCastException.
        return interfacea.updatePassword((String)objects[0],(String)objects[1],(String)objects[2]);
    }
}

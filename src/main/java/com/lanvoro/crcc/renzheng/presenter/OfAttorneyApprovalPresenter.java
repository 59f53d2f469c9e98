/*
 * Sends an attorney-letter approval. observable gets an Interfacea from NetWorkManager and passes
 * five Strings to OfAttorneyApproval, and the DataCall goes to BasePresenter.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class OfAttorneyApprovalPresenter extends BasePresenter {
    public OfAttorneyApprovalPresenter(DataCall dataCall) {
        super(dataCall);
    }

    /**
     * Expects five Strings: acttaskid, id, processDefinitionId, isok, commpentval.
     */
    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        // Each argument is cast, so a missing position throws ArrayIndexOutOfBoundsException and a
        // non-String throws ClassCastException. The order must match the list above.
        return interfacea.OfAttorneyApproval((String)objects[0],(String)objects[1],(String)objects[2],(String)objects[3],(String)objects[4]);
    }
}

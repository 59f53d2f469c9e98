/*
 * Sends a result approval. observable gets an Interfacea from NetWorkManager and passes five
 * Strings to ResultApproval, and the DataCall goes to BasePresenter.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class ResultApprovalPresenter extends BasePresenter {
    public ResultApprovalPresenter(DataCall dataCall) {
        super(dataCall);
    }

    /**
     * Expects five Strings: acttaskid, processDefinitionId, isok, commpentval, busDatas.
     */
    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        // busDatas is cast to String at position 4; a missing position or another type throws
        // before the call is made.
        return interfacea.ResultApproval((String)objects[0],(String)objects[1],(String)objects[2],(String)objects[3],(String)objects[4]);
    }
}

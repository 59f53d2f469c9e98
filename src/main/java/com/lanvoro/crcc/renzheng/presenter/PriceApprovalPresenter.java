/*
 * Sends a price approval. observable gets an Interfacea from NetWorkManager and passes six Strings
 * to priceApproval, and the DataCall goes to BasePresenter.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class PriceApprovalPresenter extends BasePresenter {
    public PriceApprovalPresenter(DataCall dataCall) {
        super(dataCall);
    }

    /**
     * Expects six Strings: acttaskid, projectId, processDefinitionId, isok, commpentval, totalmoney.
     */
    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        // totalmoney travels as a String at position 5. Fewer than six arguments or a non-String
        // makes the cast or index throw before any request is built.
        return interfacea.priceApproval((String)objects[0],(String)objects[1],(String)objects[2],(String)objects[3],(String)objects[4],(String)objects[5]);
    }
}

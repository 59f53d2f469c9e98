/*
 * Builds the Interfacea.prodcertCertificateApproval request for BasePresenter from four String
 * arguments.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class ApprovalCerPresenter extends BasePresenter {
    public ApprovalCerPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {

        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        // All four values are cast to String and passed in the order given to request, so callers
        // must supply exactly that sequence.
        return interfacea.prodcertCertificateApproval((String) objects[0],(String) objects[1],(String) objects[2],(String) objects[3]);
    }
}

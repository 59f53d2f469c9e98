/*
 * Builds the Interfacea.getProductInfo request for BasePresenter from two String arguments.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class ProductInfoPresenter extends BasePresenter {
    public ProductInfoPresenter(DataCall dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        // Both values are cast to String and forwarded in order. Fewer than two arguments throws
        // ArrayIndexOutOfBoundsException.
        return interfacea.getProductInfo((String)objects[0],(String) objects[1]);
    }
}

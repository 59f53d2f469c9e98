/*
 * Callback interface through which presenters hand a request's outcome back to screens and to
 * helpers such as TimeCompareUtils.
 */
package com.lanvoro.crcc.renzheng.utils;

import com.lanvoro.crcc.renzheng.utils.exception.ApiException;

/**
 * Callback of a presenter request: success gets the whole Result when its code is 200, fail gets
 * any error already turned into an ApiException.
 */
public interface DataCall<T> {
    void success(T data);

    void fail(ApiException e);
}

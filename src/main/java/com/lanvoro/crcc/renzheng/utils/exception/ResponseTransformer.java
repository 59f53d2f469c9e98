/*
 * Provides a transformer that presenters apply so that every error leaving the stream is an
 * ApiException. Successful items pass through untouched.
 */
package com.lanvoro.crcc.renzheng.utils.exception;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Passes each Result through whole (BasePresenter reads its code) and turns every error into an
 * ApiException through CustomException.
 */
public class ResponseTransformer {
    public static <T> ObservableTransformer<T, T> handleResult() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // onErrorResumeNext replaces the failing stream with one that fails with the
                // converted error, so downstream onError receives only ApiException.
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        return Observable.error(CustomException.handleException(throwable));
                    }
                });
            }
        };
    }
}

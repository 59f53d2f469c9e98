/*
 * Maps a Throwable from a request to an ApiException by testing its type in a fixed order. Each
 * branch picks a code from 1000 to 1004 and a fixed message, and the HTTP branch adds the status
 * code. ResponseTransformer calls this on every stream error, and anything unmatched falls through
 * to code 1000.
 */
package com.lanvoro.crcc.renzheng.utils.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * Turns any error of a request into an ApiException with a message for the user.
 */
public class CustomException {
    private static final int UNKNOWN = 1000;
    private static final int PARSE_ERROR = 1001;
    private static final int NETWORK_ERROR = 1002;
    private static final int TIMEOUT_ERROR = 1003;
    private static final int HTTP_ERROR = 1004;

    /**
     * An ApiException is returned unchanged, so errors may pass through here more than once.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        // Gson raises JsonParseException when a response body does not match the expected type.
        if (e instanceof JsonParseException || e instanceof ParseException) {
            return new ApiException(PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT_ERROR, "网络连接超时，请稍后重试");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        if (e instanceof HttpException) {
            // For example, a 404 response gives code 1004 with 404 inside the parentheses.
            return new ApiException(HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        }
        return new ApiException(UNKNOWN, "未知错误");
    }
}

/*
 * Carries an error category code together with a message for the user. CustomException creates
 * these, and presenters pass them to DataCall.fail.
 */
package com.lanvoro.crcc.renzheng.utils.exception;

/**
 * An error of a request, with a message that can be shown to the user as it is.
 */
public class ApiException extends Exception {
    private int code;
    /**
     * Holds the same text that getMessage() returns.
     */
    private String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}

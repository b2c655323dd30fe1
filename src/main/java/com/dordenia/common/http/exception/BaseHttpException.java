package com.dordenia.common.http.exception;

import androidx.annotation.Nullable;

/**
 * A failed request: errorCode and errorMessage, and for an HTTP error whose body the server filled
 * in, the server's own code and message as statusCode and statusMessage (0 and null otherwise).
 * The exception's message is errorMessage.
 */
public class BaseHttpException extends Exception {

    private final int errorCode;
    @Nullable
    private final String errorMessage;
    private final int statusCode;
    @Nullable
    private final String statusMessage;

    public BaseHttpException(int errorCode, @Nullable String errorMessage) {
        this(errorCode, errorMessage, 0, null);
    }

    public BaseHttpException(int errorCode, @Nullable String errorMessage, int statusCode,
                             @Nullable String statusMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public String getStatusMessage() {
        return statusMessage;
    }
}

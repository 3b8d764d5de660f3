// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.bean;

public class TAdErrorCode {
    public static final TAdErrorCode ERROR_AD_REQUEST_FAILED = new TAdErrorCode(10004, "ad request failed");
    public static final TAdErrorCode ERROR_SHOW_EXCEPTION = new TAdErrorCode(10008, "show exception");

    private final int errorCode;
    private final String errorMessage;

    public TAdErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + " " + errorMessage;
    }
}

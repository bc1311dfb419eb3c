// Stand-in for the Facebook Audience Network SDK, which can't be had here: answers every load with "no ad".
package com.facebook.ads;

public class AdError {
    /** The answer every load gets here. */
    static final AdError NO_FILL = new AdError(1001, "No fill: ads are not available in this build.");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

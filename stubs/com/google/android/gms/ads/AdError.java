// Stand-in for the Google Mobile Ads SDK, which can't be had here: answers every load with "no ad".
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

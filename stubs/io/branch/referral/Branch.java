// Stand-in for the Branch deep-linking SDK, which can't be had here: it keeps one instance and does no work.
package io.branch.referral;

import android.content.Context;

public class Branch {
    private static Branch instance;

    public static void enableLogging() {}

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch();
        return instance;
    }
}

// Stand-in for the Facebook Audience Network SDK, which can't be had here: answers every load with "no ad".
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}

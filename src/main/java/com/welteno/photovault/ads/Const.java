package com.welteno.photovault.ads;

import android.content.SharedPreferences;

/**
 * Ad settings shared by MyApplication, AppManage, AppOpenManager and the ad pages. The values
 * below are the defaults until AppManage.getResponseFromPref copies the stored ones in.
 */
public class Const {
    public static String myPrefName = "ads_pref";
    public static SharedPreferences myAdsKeyPref;
    public static SharedPreferences.Editor myAdsKeyEditor;
    public static final String INTERSTITIAL_AD_COUNTER_PREF = "interstitial_ad_counter";

    public static boolean isActive = false;
    public static boolean IsAppOpen_On = false;
    // Alternation flags for network choice 3 (see AppManage.showInterstitialAd and showNative).
    public static boolean isFbLoad = false;
    public static boolean isNativeFbLoad = false;
    // Which ad page took the check-video path last (SecondAddPage, CheckVideoPage).
    public static boolean isSecondScreen = false;
    public static boolean isFourthScreen = false;

    public static String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public static String NATIVE = "YOUR_ADMOB_NATIVE_ID";
    public static String AD_OPEN_ID = "YOUR_ADMOB_APP_OPEN_ID";
    public static String INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";

    public static String FACEBOOK_INTERTITIAL_PLACEMENT_ID1 = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1";
    public static String FACEBOOK_INTERTITIAL_PLACEMENT_ID2 = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2";
    public static String FACEBOOK_INTERTITIAL_PLACEMENT_ID3 = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_3";
    public static String FACEBOOK_INTERTITIAL_PLACEMENT_ID4 = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_4";
    public static String FACEBOOK_INTERTITIAL_PLACEMENT_ID5 = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_5";

    public static String FACEBOOK_NATIVE_BANNER_PLACEMENT_ID1 = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_1";
    public static String FACEBOOK_NATIVE_BANNER_PLACEMENT_ID2 = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_2";
    public static String FACEBOOK_NATIVE_BANNER_PLACEMENT_ID3 = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_3";
    public static String FACEBOOK_NATIVE_BANNER_PLACEMENT_ID4 = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_4";
    public static String FACEBOOK_NATIVE_BANNER_PLACEMENT_ID5 = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_5";

    public static String FACEBOOK_BANNER_PLACEMENT_ID = "YOUR_FB_BANNER_PLACEMENT_ID";

    // Show an interstitial every interstitialAdCounterValue-th counted action.
    public static int interstitialAdCounterValue = 5;
    // Network choices: 1, 2 or 3 (see AppManage).
    public static int facebookGoogleAdsInter = 1;
    public static int facebookGoogleNativeAndBanner = 1;
    // Positions (1..5) in the Audience Network placement rotations.
    public static int INTERSTITIAL_COUNT = 1;
    public static int NATIVE_COUNT = 1;
    // Failures in a row; AdMob banner / native requests stop above 3.
    public static int countBannerFailGoogle = 0;
    public static int countNativeFailGoogle = 0;
}

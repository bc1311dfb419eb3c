/*
 * Serves AdMob and Facebook Audience Network banner, native and interstitial ads, choosing the
 * network from integer modes that are copied out of SharedPreferences into static Const fields.
 * One shared instance comes from getInstance; its constructor initializes both SDKs, opens the
 * preference store and calls getResponseFromPref, and every counter and loader depends on that
 * having run. The public entry points dispatch on the modes to private loaders. Native, small
 * native and banner ads are preloaded into two slots each, and showing one empties its slot and
 * starts refills. Interstitials pass through a persisted click counter and a loading dialog, and
 * their load, error and dismiss handlers finish through interstitialCallBack, which runs the
 * stored MyCallback once.
 */
package com.welteno.photovault.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.welteno.photovault.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.RewardData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.EnumSet;

public class AppManage {

    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static AppManage mInstance = null;
    /**
     * Set by backInterstitial and displayInterstitial, then run and cleared by
     * interstitialCallBack. A new call replaces a callback that has not fired yet, so only the
     * latest caller is notified.
     */
    @SuppressLint("StaticFieldLeak")
    public static MyCallback myCallback;
    /**
     * Overwritten on every getInstance call, even when the instance already exists. Because of
     * that, all loaders, dialogs and show calls use the Activity passed most recently.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    /**
     * AdMob interstitial preloaded by loadAdmobInterstitial, or null when none is ready. Handlers
     * reset it to null after it is used or fails, so loadintertialads knows to reload.
     */
    public InterstitialAd interstitial1 = null;
    /**
     * Replaced on each showInterstitialAd call. The load and error handlers of both networks
     * dismiss it before showing an ad or giving up.
     */
    private Dialog dialog;
    public ViewGroup nativeAdContainer = null;
    /**
     * Two-slot cache for full native ads: loadAdmobNative(index) fills a slot and showAdmobNative
     * empties it.
     */
    public NativeAd nativeAd1 = null;
    public NativeAd nativeAd2 = null;

    /**
     * Two-slot cache used only by loadAdmobSmallNative and showAdmobSmallNative.
     */
    public NativeAd nativeAdSmall1 = null;
    public NativeAd nativeAdSmall2 = null;

    /**
     * Two preloaded banners filled by loadAdmobBanner(index). showAdmobBanner clears each one
     * after adding it to a container.
     */
    public AdView adView1 = null;
    public AdView adView2 = null;
    private final String TAG = getClass().getSimpleName();


    /**
     * The activity is stored before the null check, so a second call with another Activity keeps
     * the first instance but switches the static activity. For example, calling with A and then B
     * builds the instance with A, yet later loads use B.
     */
    public static AppManage getInstance(Activity activity1) {
        activity = activity1;
        if (mInstance == null) {
            mInstance = new AppManage(activity);
        }

        return mInstance;
    }

    /**
     * Both SDKs are initialized here whatever the saved modes are, and the completion listener
     * does nothing. Ads may therefore be requested before initialization finishes.
     */
    public AppManage(Activity activity1) {

        AudienceNetworkAds.initialize(activity1);
        MobileAds.initialize(activity1, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        activity = activity1;
        // Must run before getResponseFromPref, getCounter and setCounter, which all read
        // Const.myAdsKeyPref.
        Const.myAdsKeyPref = activity1.getSharedPreferences(Const.myPrefName, Context.MODE_PRIVATE);
        // The editor is created once and reused by setCounter for every write.
        Const.myAdsKeyEditor = Const.myAdsKeyPref.edit();

        getResponseFromPref();
    }

    /**
     * Receives closeAds when an interstitial flow ends: the ad was dismissed, it failed to load,
     * or the counter decided not to show one.
     */
    public interface MyCallback {

        void closeAds();
    }



    /**
     * Copies every saved key into Const. When a key was never saved, the second argument is used,
     * so on a fresh install both network modes are 1 and the click threshold is 5. It has to run
     * after the constructor has set Const.myAdsKeyPref.
     */
    public static void getResponseFromPref() {
        Const.isActive = Const.myAdsKeyPref.getBoolean("isActive", false);
        Const.IsAppOpen_On = Const.myAdsKeyPref.getBoolean("IsAppOpen_On", false);

        Const.BANNER_ID = Const.myAdsKeyPref.getString("Banner", "ca-app-pub-3940256099942544/6300978111");
        Const.NATIVE = Const.myAdsKeyPref.getString("Native", "YOUR_ADMOB_NATIVE_ID");
        Const.AD_OPEN_ID = Const.myAdsKeyPref.getString("AppOpen", "YOUR_ADMOB_APP_OPEN_ID");

        Const.INTERSTITIAL_ID = Const.myAdsKeyPref.getString("Inter", "YOUR_ADMOB_INTERSTITIAL_ID");

        Const.FACEBOOK_INTERTITIAL_PLACEMENT_ID1 = Const.myAdsKeyPref.getString("FbInter1", "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1");
        Const.FACEBOOK_INTERTITIAL_PLACEMENT_ID2 = Const.myAdsKeyPref.getString("FbInter2", "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2");
        Const.FACEBOOK_INTERTITIAL_PLACEMENT_ID3 = Const.myAdsKeyPref.getString("FbInter3", "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_3");
        Const.FACEBOOK_INTERTITIAL_PLACEMENT_ID4 = Const.myAdsKeyPref.getString("FbInter4", "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_4");
        Const.FACEBOOK_INTERTITIAL_PLACEMENT_ID5 = Const.myAdsKeyPref.getString("FbInter5", "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_5");


        Const.FACEBOOK_NATIVE_BANNER_PLACEMENT_ID1 = Const.myAdsKeyPref.getString("FbNativeBanner1", "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_1");
        Const.FACEBOOK_NATIVE_BANNER_PLACEMENT_ID2 = Const.myAdsKeyPref.getString("FbNativeBanner2", "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_2");
        Const.FACEBOOK_NATIVE_BANNER_PLACEMENT_ID3 = Const.myAdsKeyPref.getString("FbNativeBanner3", "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_3");
        Const.FACEBOOK_NATIVE_BANNER_PLACEMENT_ID4 = Const.myAdsKeyPref.getString("FbNativeBanner4", "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_4");
        Const.FACEBOOK_NATIVE_BANNER_PLACEMENT_ID5 = Const.myAdsKeyPref.getString("FbNativeBanner5", "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_5");

        Const.FACEBOOK_BANNER_PLACEMENT_ID = Const.myAdsKeyPref.getString("FbBanner", "YOUR_FB_BANNER_PLACEMENT_ID");


        // Click threshold used by backInterstitial and displayInterstitial. With the default of 5
        // and a counter starting at 0, calls one to four only count, and the fifth call shows an
        // ad.
        Const.interstitialAdCounterValue = Const.myAdsKeyPref.getInt("InterClick", 5);
        // Passed as the key to showInterstitialAd: 1 means AdMob, 2 means Facebook, 3 alternates
        // between them, and any other value skips the ad.
        Const.facebookGoogleAdsInter = Const.myAdsKeyPref.getInt("facebookGoogleAdds", 1);
        // Native and banner mode: 1 means AdMob, 2 means Facebook native with no banner, 3
        // alternates natives and uses AdMob banners.
        Const.facebookGoogleNativeAndBanner = Const.myAdsKeyPref.getInt("facebookGoogleNativeAndBanner", 1);

    }




    // init all ads services
    private static void initAd() {
        if (Const.facebookGoogleNativeAndBanner == 1) {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        } else {
            AudienceNetworkAds.initialize(activity);
            AdSettings.addTestDevice("003f33c3-0e6f-4a21-a485-2c1b389af4e5");
        }

        if (Const.facebookGoogleAdsInter == 1) {
            AudienceNetworkAds.initialize(activity);
            AdSettings.addTestDevice("003f33c3-0e6f-4a21-a485-2c1b389af4e5");
        } else if (Const.facebookGoogleAdsInter == 2) {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        } else {
            AudienceNetworkAds.initialize(activity);
            AdSettings.addTestDevice("94efbe6b-f122-467f-b1fd-956670488d06");

            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }
    }

    /**
     * Loads a fresh Facebook interstitial every time and shows it as soon as it loads, with no
     * caching. The caller's callback runs only when the ad is dismissed or errors.
     */
    private void interstitialNowAdsFbLoad() {
        // faceBookInterId advances the five-ID rotation on every call, even when this load later
        // fails.
        final com.facebook.ads.InterstitialAd fbinterstitialAd = new com.facebook.ads.InterstitialAd(activity, faceBookInterId());
        InterstitialAdExtendedListener listener = new InterstitialAdExtendedListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Closes the progress dialog before the full-screen ad appears, so the dialog is
                // not left on screen after the ad.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                fbinterstitialAd.show();
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged
                Log.d(TAG, "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                // The caller continues only after the user closes the ad, not when it is
                // displayed.
                interstitialCallBack();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On a load or show error the dialog is closed and the callback is run, so the
                // caller carries on without an ad instead of waiting.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                interstitialCallBack();
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialActivityDestroyed() {
            }

            @Override
            public void onRewardedAdCompleted() {
                // Rewarded Ad view complete
            }

            @Override
            public void onRewardedAdServerSucceeded() {
                // Rewarded Ad server success
            }

            @Override
            public void onRewardedAdServerFailed() {
                // Rewarded Ad server failed
            }
        };

        // The ad listener is attached through the load config. VIDEO caching lets video creatives
        // load their media before onAdLoaded fires.
        fbinterstitialAd.loadAd(
                fbinterstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                        .withRewardData(new RewardData("YOUR_USER_ID", "YOUR_REWARD", 10))
                        .build());


    }

    /**
     * Loads an AdMob interstitial on demand and shows it as soon as it loads. Unlike
     * loadAdmobInterstitial, it never stores the ad in interstitial1.
     */
    private void interstitialNowAdsGoogleLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, Const.INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.e(TAG, "showInterstitialAd : onAdFailedToLoad : " + loadAdError.getMessage());
                // After a failed load the slot is cleared and a background preload is requested
                // (only for modes 1 and 3), so the next key 1 or key 3 request can find an ad
                // ready.
                interstitial1 = null;
                loadintertialads(activity);
                interstitialCallBack();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                interstitialAd.show(activity);
                Log.e(TAG, "showInterstitialAd : onAdLoaded : " + interstitialAd);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e(TAG, "showInterstitialAd : onAdDismissedFullScreenContent ");
                        // The callback runs first, then a replacement ad is preloaded for the next
                        // show.
                        interstitialCallBack();
                        interstitial1 = null;
                        loadintertialads(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e(TAG, "showInterstitialAd : onAdFailedToShowFullScreenContent : " + adError.getMessage());

                        // A show failure clears the slot and releases the caller, but starts no
                        // reload here.
                        interstitial1 = null;
                        interstitialCallBack();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e(TAG, "showInterstitialAd :" + "onAdShowedFullScreenContent");
                    }
                });

            }
        });



    }

    /**
     * get counter
     */
    public static int getCounter() {
        // Persisted across launches, and 0 when nothing has been saved yet.
        return Const.myAdsKeyPref.getInt(Const.INTERSTITIAL_AD_COUNTER_PREF, 0);
    }

    /**
     * Preloads a banner into slot 1 when index is 1, or slot 2 for any other index. Once
     * countBannerFailGoogle is above 3 (four failures in a row), calls return at once. In the
     * shown code only this method's own success handler resets the count to 0.
     */
    private void loadAdmobBanner(final int index) {
        if (Const.countBannerFailGoogle > 3) {
            return;
        }
        final AdView adView = new AdView(activity);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(Const.BANNER_ID);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Const.countBannerFailGoogle++;
            }

            @Override
            public void onAdLoaded() {
                // A success clears the failure streak, so later refill calls are allowed again.
                Const.countBannerFailGoogle = 0;
                if (index == 1) {
                    adView1 = adView;
                } else {
                    adView2 = adView;
                }
            }
        });
    }

    /**
     * Preloads an AdMob interstitial into interstitial1 and attaches its full-screen callback.
     * After a dismissal it clears the slot, reloads the same unit and runs the callback. A failed
     * load leaves the slot null and does not retry.
     */
    private void loadAdmobInterstitial(Activity activity, String adUnitId) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        interstitial1 = interstitialAd;
                        interstitial1.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitial1 = null;
                                Log.d("TAG", "The ad was dismissed.");
                                // Reloading from the dismiss handler keeps a ready ad for the next
                                // key 1 or key 3 show.
                                loadAdmobInterstitial(activity, adUnitId);
                                interstitialCallBack();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                // The slot is cleared but no reload starts, so the next
                                // loadintertialads call refills it.
                                interstitial1 = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitial1 = null;
                    }
                });
    }

    /**
     * Fills native slot 1 when index is 1, or slot 2 otherwise. It stops after more than 3
     * failures in a row, like loadAdmobBanner, and only a load by this method resets the count.
     */
    private void loadAdmobNative(final int index) {
        if (Const.countNativeFailGoogle > 3) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, Const.NATIVE);
        Log.e(TAG, "showAdmobNative: ads" + index);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                Const.countNativeFailGoogle = 0;
                if (index == 1) {
                    nativeAd1 = nativeAd;
                } else {
                    nativeAd2 = nativeAd;
                }
            }
        });

        // Video creatives in native ads start muted. The same options are built in every native
        // loader.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("hhhb", loadAdError.getMessage());
                Const.countNativeFailGoogle++;
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills a small native slot. Unlike loadAdmobNative there is no failure cap, so each call
     * sends a request and failures are ignored.
     */
    private void loadAdmobSmallNative(final int index) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, Const.NATIVE);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                if (index == 1) {
                    nativeAdSmall1 = nativeAd;
                } else {
                    nativeAdSmall2 = nativeAd;
                }
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * set counter for how many times interstitial was shown
     */
    public static void setCounter(int counter) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getCounter call right after sees the new value.
        Const.myAdsKeyEditor.putInt(Const.INTERSTITIAL_AD_COUNTER_PREF, counter).apply();
    }

    /**
     * Uses slot 1, then slot 2, and otherwise loads a banner straight into the container. A slot
     * is cleared after use because an AdView can have only one parent, and adding it to a second
     * container would throw.
     */
    private void showAdmobBanner(final ViewGroup viewGroup) {
        if (adView1 != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(adView1);
            adView1 = null;
            // Refills the slot just used, and also the other slot if it is empty, so both slots
            // can be ready for the next screen.
            loadAdmobBanner(1);
            if (adView2 == null) {
                loadAdmobBanner(2);
            }
        } else if (adView2 != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(adView2);
            adView2 = null;
            loadAdmobBanner(2);
            if (adView1 == null) {
                loadAdmobBanner(1);
            }
        } else {
            // Nothing is cached in this fallback. The banner is placed only if it loads, and a
            // failure only starts a preload of slot 1.
            final AdView adView = new AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(Const.BANNER_ID);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);
                    if (adView1 == null) {
                        loadAdmobBanner(1);
                    }
                    if (adView2 == null) {
                        loadAdmobBanner(2);
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    loadAdmobBanner(1);
                }
            });

        }
    }

    /**
     * Shows from slot 1, then slot 2, and otherwise loads directly into the container. With both
     * slots full, the first call uses slot 1 and leaves slot 2 alone, and the next call uses slot
     * 2 and refills slot 1, so the slots take turns. A null fullLayout throws on unboxing.
     */
    private void showAdmobNative(final ViewGroup viewGroup, Boolean fullLayout) {
        if (nativeAd1 != null) {
            if (fullLayout) {
                new Inflate_ADS(activity).inflate_NATIV_ADMOB(nativeAd1, viewGroup);
            } else {
                new Inflate_ADS(activity).inflate_NATIV_ADMOB_MINI(nativeAd1, viewGroup);
            }
            nativeAd1 = null;
            if (nativeAd2 == null) {
                loadAdmobNative(2);
            }
        } else if (nativeAd2 != null) {
            if (fullLayout) {
                new Inflate_ADS(activity).inflate_NATIV_ADMOB(nativeAd2, viewGroup);
            } else {
                new Inflate_ADS(activity).inflate_NATIV_ADMOB_MINI(nativeAd2, viewGroup);
            }
            nativeAd2 = null;
            loadAdmobNative(1);
        } else {
            nativeAdContainer = new FrameLayout(activity);
            nativeAdContainer.removeAllViews();
            AdLoader.Builder builder = new AdLoader.Builder(activity, Const.NATIVE);
            // The fallback ad is inflated straight into the caller's container, and then both
            // empty slots are refilled for later calls.
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    if (fullLayout) {
                        new Inflate_ADS(activity).inflate_NATIV_ADMOB(nativeAd, viewGroup);
                    } else {
                        new Inflate_ADS(activity).inflate_NATIV_ADMOB_MINI(nativeAd, viewGroup);
                    }
                    if (nativeAd1 == null) {
                        loadAdmobNative(1);
                    }
                    if (nativeAd2 == null) {
                        loadAdmobNative(2);
                    }
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e("hhhb", loadAdError.getMessage());
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Same slot order as showAdmobNative, except the slot just used is always reloaded and the
     * other one is reloaded if it is empty.
     */
    private void showAdmobSmallNative(final ViewGroup viewGroup) {
        if (nativeAdSmall1 != null) {
            new Inflate_ADS(activity).inflate_SMALL_NATIVE_ADMOB(nativeAdSmall1, viewGroup);
            nativeAdSmall1 = null;
            loadAdmobSmallNative(1);
            if (nativeAdSmall2 == null) {
                loadAdmobSmallNative(2);
            }
        } else if (nativeAdSmall2 != null) {
            new Inflate_ADS(activity).inflate_SMALL_NATIVE_ADMOB(nativeAdSmall2, viewGroup);
            nativeAdSmall2 = null;
            loadAdmobSmallNative(2);
            if (nativeAdSmall1 == null) {
                loadAdmobSmallNative(1);
            }
        } else {
            // With both slots empty, a small native ad is loaded straight into the container and
            // both slots are then queued for refill.
            AdLoader.Builder builder = new AdLoader.Builder(activity, Const.NATIVE);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    new Inflate_ADS(activity).inflate_SMALL_NATIVE_ADMOB(nativeAd, viewGroup);
                    if (nativeAdSmall1 == null) {
                        loadAdmobSmallNative(1);
                    }
                    if (nativeAdSmall2 == null) {
                        loadAdmobSmallNative(2);
                    }
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Facebook natives are not cached: each call loads a new ad with the next rotating placement
     * ID. It is inflated into the container only on success, and errors are just logged.
     */
    private void showFbNative(final ViewGroup viewGroup, Boolean fullLayout) {
        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, faceBookNativeId());
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "onError: " + adError.getErrorCode() + "     " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (fullLayout) {
                    new Inflate_ADS(activity).inflate_NATIV_FB(nativeAd, viewGroup);
                } else {
                    new Inflate_ADS(activity).inflate_NATIV_FB_MINI(nativeAd, viewGroup);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());

    }

    /**
     * Rotates through five placement IDs. A count of 1 to 4 returns that ID and increments it, and
     * any other value returns ID 5 and resets the count to 1. Starting from 1, five calls return
     * IDs 1, 2, 3, 4, 5, and then the cycle repeats.
     */
    private String faceBookInterId() {
        if (Const.INTERSTITIAL_COUNT == 1) {
            Const.INTERSTITIAL_COUNT++;
            return Const.FACEBOOK_INTERTITIAL_PLACEMENT_ID1;
        } else if (Const.INTERSTITIAL_COUNT == 2) {
            Const.INTERSTITIAL_COUNT++;
            return Const.FACEBOOK_INTERTITIAL_PLACEMENT_ID2;
        } else if (Const.INTERSTITIAL_COUNT == 3) {
            Const.INTERSTITIAL_COUNT++;
            return Const.FACEBOOK_INTERTITIAL_PLACEMENT_ID3;
        } else if (Const.INTERSTITIAL_COUNT == 4) {
            Const.INTERSTITIAL_COUNT++;
            return Const.FACEBOOK_INTERTITIAL_PLACEMENT_ID4;
        } else {
            Const.INTERSTITIAL_COUNT = 1;
            return Const.FACEBOOK_INTERTITIAL_PLACEMENT_ID5;
        }
    }

    /**
     * Same five-step rotation as faceBookInterId, but over native banner IDs and
     * Const.NATIVE_COUNT.
     */
    private String faceBookNativeId() {
        if (Const.NATIVE_COUNT == 1) {
            Const.NATIVE_COUNT++;
            return Const.FACEBOOK_NATIVE_BANNER_PLACEMENT_ID1;
        } else if (Const.NATIVE_COUNT == 2) {
            Const.NATIVE_COUNT++;
            return Const.FACEBOOK_NATIVE_BANNER_PLACEMENT_ID2;
        } else if (Const.NATIVE_COUNT == 3) {
            Const.NATIVE_COUNT++;
            return Const.FACEBOOK_NATIVE_BANNER_PLACEMENT_ID3;
        } else if (Const.NATIVE_COUNT == 4) {
            Const.NATIVE_COUNT++;
            return Const.FACEBOOK_NATIVE_BANNER_PLACEMENT_ID4;
        } else {
            Const.NATIVE_COUNT = 1;
            return Const.FACEBOOK_NATIVE_BANNER_PLACEMENT_ID5;
        }
    }

    /**
     * show a loading dialog and an interstitial ad from the network selected by key
     */
    private void showInterstitialAd(int key) {
        // A new non-cancelable dialog is built on each call. It is shown only on paths that wait
        // for a network load, and the load handlers dismiss it.
        dialog = new Dialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.ad_progress_dialog, null);

        dialog.setContentView(layout);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.transparent_bg));
        }


        LottieAnimationView animationView = layout.findViewById(R.id.animation_view);
        animationView.setAnimation(R.raw.myanimation);
        animationView.playAnimation();

        // With key 1, a preloaded AdMob ad is shown at once with no dialog. Otherwise an on-demand
        // AdMob load runs behind the dialog.
        if (key == 1) {
            if (interstitial1 != null) {
                interstitial1.show(activity);
            } else {
                interstitialNowAdsGoogleLoad();
                dialog.show();
            }
        } else if (key == 2) {
            interstitialNowAdsFbLoad();
            dialog.show();
        } else if (key == 3) {
            // With key 3 and isFbLoad true, a Facebook ad loads behind the dialog, and the flip
            // below sets isFbLoad to false, so the next call tries AdMob first. With isFbLoad
            // false and no preloaded ad, a Facebook load starts together with an AdMob preload.
            if (Const.isFbLoad) {
                interstitialNowAdsFbLoad();
                dialog.show();
            } else {
                if (interstitial1 != null) {
                    interstitial1.show(activity);
                    Const.isFbLoad = true;
                } else {
                    interstitialNowAdsFbLoad();
                    loadintertialads(activity);
                }
            }
            Const.isFbLoad = !Const.isFbLoad;
        } else {
            // For any mode other than 1, 2 or 3, no ad is shown and the caller is released at
            // once.
            interstitialCallBack();
        }
    }

    /**
     * Preloads only native slot 1, and only in modes 1 and 3. Mode 2 uses Facebook natives, which
     * are never cached.
     */
    public void allAddPreLoad() {
        if (Const.facebookGoogleNativeAndBanner == 1) {
            if (nativeAd1 == null) {
                loadAdmobNative(1);
            }
        } else if (Const.facebookGoogleNativeAndBanner == 3) {
            if (nativeAd1 == null) {
                loadAdmobNative(1);
            }
        }
    }

    /**
     * Counts calls and shows an interstitial once the counter reaches threshold minus one. With a
     * threshold of 5, counters 0 to 3 only increment, and counter 4 shows an ad and resets to 0. A
     * threshold of 0 or 1 shows on every call.
     */
    public void backInterstitial(MyCallback callback) {
        myCallback = callback;
        if (getCounter() > Const.interstitialAdCounterValue - 1) {
            showInterstitialAd(Const.facebookGoogleAdsInter);
            // The counter resets as soon as the show starts, not when the ad closes.
            setCounter(0);
        } else if (getCounter() == Const.interstitialAdCounterValue - 1) {
            showInterstitialAd(Const.facebookGoogleAdsInter);
            setCounter(0);
        } else {
            // When no ad is due, the caller is released first and the counter is then increased by
            // one.
            interstitialCallBack();
            int counter = getCounter();
            counter++;
            setCounter(counter);
        }
    }

    /**
     * Uses the same counter rule as backInterstitial. When isForShow is true it shows an ad at
     * once and leaves the counter untouched. A null isForShow throws on unboxing.
     */
    public void displayInterstitial(Context context, MyCallback callback, Boolean isForShow) {
        myCallback = callback;

        if (isForShow) {
            showInterstitialAd(Const.facebookGoogleAdsInter);
            return;
        }

        if (getCounter() > Const.interstitialAdCounterValue - 1) {
            showInterstitialAd(Const.facebookGoogleAdsInter);
            setCounter(0);
        } else if (getCounter() == Const.interstitialAdCounterValue - 1) {
            showInterstitialAd(Const.facebookGoogleAdsInter);
            setCounter(0);
        } else {
            interstitialCallBack();
            int counter = getCounter();
            counter++;
            setCounter(counter);
        }
    }


    /**
     * The callback is cleared after it runs, so a second handler firing for the same ad finds it
     * null and does nothing.
     */
    public void interstitialCallBack() {
        if (myCallback != null) {
            myCallback.closeAds();
            myCallback = null;
        }
    }



    /**
     * Preloads only in modes 1 and 3, and only when no ad is already held. The parameter shadows
     * the static activity and is the one passed to the load.
     */
    public void loadintertialads(Activity activity) {
        if (Const.facebookGoogleAdsInter == 1) {
            if (interstitial1 == null) {
                loadAdmobInterstitial(activity, Const.INTERSTITIAL_ID);
            }
        } else if (Const.facebookGoogleAdsInter == 3) {
            if (interstitial1 == null) {
                loadAdmobInterstitial(activity, Const.INTERSTITIAL_ID);
            }
        }
    }

    /**
     * Only modes 1 and 3 show a banner, both through AdMob. In mode 2 and any other mode the
     * container is left unchanged.
     */
    public void showBanner(final ViewGroup viewGroup) {
        Log.e(TAG, "showBanner: " + (viewGroup == null));
        if (Const.facebookGoogleNativeAndBanner == 1) {
            showAdmobBanner(viewGroup);
        } else if (Const.facebookGoogleNativeAndBanner == 3) {
            showAdmobBanner(viewGroup);
        }
    }

    /**
     * In mode 3 the network alternates through Const.isNativeFbLoad: when it is false a Facebook
     * ad is shown and the flag becomes true, so the next call uses AdMob.
     */
    public void showNative(final ViewGroup viewGroup) {
        if (Const.facebookGoogleNativeAndBanner == 1) {
            showAdmobNative(viewGroup, false);
        } else if (Const.facebookGoogleNativeAndBanner == 2) {
            showFbNative(viewGroup, false);
        } else if (Const.facebookGoogleNativeAndBanner == 3) {

            if (!Const.isNativeFbLoad) {
                showFbNative(viewGroup, false);
            } else {
                showAdmobNative(viewGroup, false);
            }
            Const.isNativeFbLoad = !Const.isNativeFbLoad;
        }
    }


    /**
     * Always uses AdMob small natives, whatever the mode.
     */
    public void showNativeSmall(final ViewGroup viewGroup) {
        showAdmobSmallNative(viewGroup);
    }

    /**
     * Same selection as showNative(ViewGroup), with fullLayout picking the full (true) or mini
     * (false) layout. A null fullLayout throws on unboxing.
     */
    public void showNative(final ViewGroup viewGroup, Boolean fullLayout) {
        if (Const.facebookGoogleNativeAndBanner == 1) {
            showAdmobNative(viewGroup, fullLayout);
        } else if (Const.facebookGoogleNativeAndBanner == 2) {
            showFbNative(viewGroup, fullLayout);
        } else if (Const.facebookGoogleNativeAndBanner == 3) {
            if (!Const.isNativeFbLoad) {
                showFbNative(viewGroup, fullLayout);
            } else {
                showAdmobNative(viewGroup, fullLayout);
            }
            Const.isNativeFbLoad = !Const.isNativeFbLoad;
        }
    }

}

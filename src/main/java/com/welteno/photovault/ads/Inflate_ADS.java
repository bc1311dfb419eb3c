/*
 * Five public entry points each pick a layout resource and hand off to inflateAdmob for Google
 * native ads or inflateFb for Audience Network ones. The AdMob path fills the new view and only
 * then swaps it into the container, while the Audience Network path swaps the new layout in first
 * and fills it afterwards. Both send text through show, and both bind the ad to its views as their
 * last step.
 */
package com.welteno.photovault.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welteno.photovault.R;

import java.util.Arrays;

/**
 * Lays a loaded native ad into one of the ad layouts and puts it into the caller's container in
 * place of what the container held. The full layouts hold more asset views than the mini and small
 * ones; an asset the ad lacks hides its view.
 */
public class Inflate_ADS {
    /**
     * Used for its LayoutInflater and, on the Audience Network path, as the context of the ad
     * options view.
     */
    private final Activity activity;

    public Inflate_ADS(Activity activity) {
        this.activity = activity;
    }

    public void inflate_NATIV_ADMOB(NativeAd nativeAd, ViewGroup viewGroup) {
        inflateAdmob(nativeAd, viewGroup, R.layout.ad_unified);
    }

    public void inflate_NATIV_ADMOB_MINI(NativeAd nativeAd, ViewGroup viewGroup) {
        inflateAdmob(nativeAd, viewGroup, R.layout.ad_native_mini);
    }

    public void inflate_SMALL_NATIVE_ADMOB(NativeAd nativeAd, ViewGroup viewGroup) {
        inflateAdmob(nativeAd, viewGroup, R.layout.ad_unit_admob_small);
    }

    public void inflate_NATIV_FB(com.facebook.ads.NativeAd nativeAd, ViewGroup viewGroup) {
        inflateFb(nativeAd, viewGroup, R.layout.ads_nativ_fb);
    }

    public void inflate_NATIV_FB_MINI(com.facebook.ads.NativeAd nativeAd, ViewGroup viewGroup) {
        inflateFb(nativeAd, viewGroup, R.layout.ads_nativ_fb_mini);
    }

    // Layout root: NativeAdView. Body, advertiser and media are only in some layouts.
    private void inflateAdmob(NativeAd nativeAd, ViewGroup viewGroup, int layout) {
        // The cast needs a NativeAdView root; the inflater does not attach it, and the view is
        // added by hand at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layout, viewGroup, false);
        // Headline, call to action and icon are used without null checks, so every AdMob layout
        // must contain them.
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        TextView advertiser = adView.findViewById(R.id.ad_advertiser);
        MediaView media = adView.findViewById(R.id.ad_media);

        show(headline, nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        show(callToAction, nativeAd.getCallToAction());
        adView.setCallToActionView(callToAction);
        NativeAd.Image image = nativeAd.getIcon();
        // A missing icon goes GONE and gives up its space; missing text only goes INVISIBLE
        // through show.
        if (image == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(image.getDrawable());
            icon.setVisibility(View.VISIBLE);
        }
        adView.setIconView(icon);
        if (body != null) {
            show(body, nativeAd.getBody());
            adView.setBodyView(body);
        }
        if (advertiser != null) {
            show(advertiser, nativeAd.getAdvertiser());
            adView.setAdvertiserView(advertiser);
        }
        if (media != null) {
            adView.setMediaView(media);
        }
        // Comes after every asset view has been set, so the ad is bound to the finished view.
        adView.setNativeAd(nativeAd);
        // Whatever the container held, a previous ad included, is dropped here.
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
    }

    // Layout root: NativeAdLayout. Body and media are only in the full layout.
    private void inflateFb(com.facebook.ads.NativeAd nativeAd, ViewGroup viewGroup, int layout) {
        // Frees the views the ad was bound to on an earlier call before it is bound to the new
        // layout.
        nativeAd.unregisterView();
        NativeAdLayout adLayout = (NativeAdLayout) activity.getLayoutInflater().inflate(layout, viewGroup, false);
        viewGroup.removeAllViews();
        viewGroup.addView(adLayout);

        LinearLayout adChoices = adLayout.findViewById(R.id.ad_choices_container);
        // Every Audience Network layout must contain this container; it is emptied so repeated
        // calls leave a single options view at index 0.
        adChoices.removeAllViews();
        adChoices.addView(new AdOptionsView(activity, nativeAd, adLayout), 0);

        com.facebook.ads.MediaView icon = adLayout.findViewById(R.id.native_ad_icon);
        com.facebook.ads.MediaView media = adLayout.findViewById(R.id.native_ad_media);
        TextView title = adLayout.findViewById(R.id.native_ad_title);
        TextView socialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView body = adLayout.findViewById(R.id.native_ad_body);
        TextView sponsored = adLayout.findViewById(R.id.native_ad_sponsored_label);
        TextView callToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        // The title view carries the advertiser name.
        show(title, nativeAd.getAdvertiserName());
        show(socialContext, nativeAd.getAdSocialContext());
        show(sponsored, nativeAd.getSponsoredTranslation());
        // An ad without a call to action passes null, which hides the button.
        show(callToAction, nativeAd.hasCallToAction() ? nativeAd.getAdCallToAction() : null);
        if (body != null) {
            show(body, nativeAd.getAdBodyText());
        }
        // Only the title and the call to action are listed as clickable views; media and icon go
        // in their own slots.
        nativeAd.registerViewForInteraction(adLayout, media, icon, Arrays.asList(title, callToAction));
    }

    private static void show(TextView view, String text) {
        if (text == null) {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // one text is missing.
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}

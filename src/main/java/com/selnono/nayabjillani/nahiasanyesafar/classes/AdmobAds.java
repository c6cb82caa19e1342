/*
 * Wraps Google Mobile Ads for one screen: the constructor starts the SDK and keeps the view and
 * activity that both loaders need, LoadBanner fills an AdView inside that view, and
 * LoadInterstitial shows a full-screen ad.
 */
package com.selnono.nayabjillani.nahiasanyesafar.classes;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdmobAds {

    View view;
    Activity activity;

    public AdmobAds(View view, Activity activity, String appId) {
        this.view = view;
        this.activity = activity;
        MobileAds.initialize(activity, appId);
    }

    public void LoadBanner(int id) {
        AdView mAdView = view.findViewById(id);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void LoadInterstitial() {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Showing waits for the load callback, and each call builds and loads its own ad object.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}

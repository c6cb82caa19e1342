// Stand-in for Google Mobile Ads' InterstitialAd (an ad service no registry here serves): logs each call, shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("InterstitialAd", "loadAd " + adRequest);
        adListener.onAdLoaded();
    }

    public void show() {
        Log.i("InterstitialAd", "show");
    }
}

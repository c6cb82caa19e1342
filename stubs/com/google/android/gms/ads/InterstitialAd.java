// Stand-in for Google Mobile Ads' InterstitialAd (an ad service no registry here serves): logs load and show, shows no ad, needs an ad unit ID.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private AdListener adListener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null) {
            throw new IllegalStateException("no ad unit ID");
        }
        Log.i("InterstitialAd", "loadAd " + adRequest);
        // Calls onAdLoaded at once inside loadAd; Google's SDK calls it later, asynchronously.
        adListener.onAdLoaded();
    }

    public void show() {
        Log.i("InterstitialAd", "show");
    }
}

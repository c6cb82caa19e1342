// Stand-in for Google Mobile Ads' AdListener (an ad service no registry here serves).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}

// Stand-in for Google Mobile Ads' AdView (an ad service no registry here serves): logs the request, shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Checks neither ad size nor unit ID, unlike Google's AdView, which throws.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "loadAd " + getId());
    }
}

// Stand-in for the Chartboost SDK (an ad service no registry here serves): logs each call, shows no ad.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {

    private static void log(String call, Object argument) {
        Log.i("Chartboost", call + " " + argument);
    }

    /**
     * The real SDK starts its session here; this stub only logs, joining the ID and signature with
     * a space as MainActivityTest expects.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        log("startWithAppId", appId + " " + appSignature);
    }

    public static void onCreate(Activity activity) {
        log("onCreate", activity);
    }

    public static void onStart(Activity activity) {
        log("onStart", activity);
    }

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onPause(Activity activity) {
        log("onPause", activity);
    }

    public static void onStop(Activity activity) {
        log("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public static void cacheInterstitial(String location) {
        log("cacheInterstitial", location);
    }

    public static void showInterstitial(String location) {
        log("showInterstitial", location);
    }
}

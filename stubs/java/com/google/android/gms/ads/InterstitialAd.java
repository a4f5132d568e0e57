/*
 * Stand-in for Google's ad service (com.google.android.gms.ads), not the service: an ad loads
 * while online (see AdRequest), and showing a loaded ad logs its unit id under the tag
 * "InterstitialAd".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = request.isServed(context);
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.d("InterstitialAd", "show " + adUnitId);
        }
    }
}

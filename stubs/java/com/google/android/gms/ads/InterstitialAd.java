/*
 * Stand-in for Google's ad service (com.google.android.gms.ads), not the service: an ad requested
 * while online (see AdRequest) has loaded a second later, and showing a loaded ad logs its unit id
 * under the tag "InterstitialAd".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private boolean loaded;
    private boolean loading;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        final boolean served = request.isServed(context);
        loading = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                loading = false;
                loaded = served;
            }
        }, 1000);
    }

    public boolean isLoading() {
        return loading;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.d("InterstitialAd", "show " + adUnitId);
        }
    }
}

/*
 * Stand-in for Google's ad service (com.google.android.gms.ads), not the service: a banner view
 * that loads while online (see AdRequest) and logs its lifecycle under the tag "AdView".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Without a size nothing happens here; the real AdView throws.
        if (adSize != null && request.isServed(getContext()) && adListener != null)
            adListener.onAdLoaded();
    }

    public void resume() {
        Log.d("AdView", "resume " + adUnitId);
    }

    public void pause() {
        Log.d("AdView", "pause " + adUnitId);
    }

    public void destroy() {
        Log.d("AdView", "destroy " + adUnitId);
    }
}

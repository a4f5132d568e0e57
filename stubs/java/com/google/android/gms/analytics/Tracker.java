/*
 * Stand-in for Google's analytics service (com.google.android.gms.analytics), not the service:
 * a hit is logged under the tag "Tracker" with the tracking id, not sent.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> hit) {
        Log.d("Tracker", trackingId + " " + hit);
    }
}

/*
 * Stand-in for Google's analytics service (com.google.android.gms.analytics), not the service:
 * it makes trackers from a tracking id or from a tracker XML file's ga_trackingId.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

public class GoogleAnalytics {

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /**
     * This stub makes a new instance on each call; the library returns one shared instance.
     */
    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics(context);
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public Tracker newTracker(int configResId) {
        try (XmlResourceParser xml = context.getResources().getXml(configResId)) {
            for (int event = xml.next(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlResourceParser.START_TAG && "ga_trackingId".equals(xml.getAttributeValue(null, "name")))
                    return new Tracker(xml.nextText());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("unreadable tracker configuration " + configResId, e);
        }
        throw new IllegalArgumentException("no ga_trackingId in tracker configuration " + configResId);
    }
}

/*
 * Stand-in for the AdColony SDK's AdColonyVideoAd (no ad server here): show() keeps the ad as the
 * one shown, logs, and tells its listener that the attempt finished.
 */
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd extends AdColonyAd {
    public static AdColonyVideoAd shown;
    public final String zoneId;
    public AdColonyAdListener listener;

    public AdColonyVideoAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        Log.d("AdColony", "show video ad for zone " + zoneId);
        shown = this;
        // No onAdColonyAdStarted here, unlike AdColony, whose playing video reports its start.
        if (listener != null) {
            listener.onAdColonyAdAttemptFinished(this);
        }
    }
}

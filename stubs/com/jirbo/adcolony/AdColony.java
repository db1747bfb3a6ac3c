/*
 * Stand-in for the AdColony SDK (no ad server here): it keeps what it is given in fields a test can
 * read, logs each call and fetches nothing. A test plays the ad server by calling the listeners.
 */
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdColony {
    public static Activity activity;
    public static String clientOptions;
    public static String appId;
    public static String[] zoneIds;
    public static final List<AdColonyAdAvailabilityListener> availabilityListeners = new CopyOnWriteArrayList<>();

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        Log.d("AdColony", "configure " + clientOptions + " app " + appId + " zones " + Arrays.toString(zoneIds));
        AdColony.activity = activity;
        AdColony.clientOptions = clientOptions;
        AdColony.appId = appId;
        AdColony.zoneIds = zoneIds;
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        Log.d("AdColony", "addAdAvailabilityListener " + listener);
        availabilityListeners.add(listener);
    }
}

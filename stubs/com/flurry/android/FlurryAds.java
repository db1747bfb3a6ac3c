/*
 * Stand-in for the Flurry SDK's FlurryAds (no ad server here): keeps what it is given in fields a
 * test can read, logs each call and fetches nothing.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public class FlurryAds {
    public static String fetchedSpace;
    public static ViewGroup fetchedView;
    public static FlurryAdSize fetchedSize;
    public static String displayedSpace;
    public static ViewGroup displayedView;
    public static FlurryAdListener listener;
    public static boolean testAds;

    /**
     * The listener is never called here, whereas Flurry's SDK reports spaceDidReceiveAd or
     * spaceDidFailToReceiveAd after a fetch.
     */
    public static void fetchAd(Context context, String adSpace, ViewGroup view, FlurryAdSize size) {
        Log.d("Flurry", "fetchAd " + adSpace + " " + size);
        fetchedSpace = adSpace;
        fetchedView = view;
        fetchedSize = size;
    }

    public static void displayAd(Context context, String adSpace, ViewGroup view) {
        Log.d("Flurry", "displayAd " + adSpace);
        displayedSpace = adSpace;
        displayedView = view;
    }

    public static void setAdListener(FlurryAdListener adListener) {
        Log.d("Flurry", "setAdListener " + adListener);
        listener = adListener;
    }

    public static void enableTestAds(boolean enable) {
        Log.d("Flurry", "enableTestAds " + enable);
        testAds = enable;
    }
}

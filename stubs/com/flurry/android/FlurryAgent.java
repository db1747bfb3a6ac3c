/*
 * Stand-in for the Flurry SDK's FlurryAgent (no analytics server here): keeps the session's context
 * and key, and logs.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
    public static Context context;
    public static String apiKey;

    public static void onStartSession(Context context, String apiKey) {
        Log.d("Flurry", "onStartSession " + apiKey);
        FlurryAgent.context = context;
        FlurryAgent.apiKey = apiKey;
    }
}

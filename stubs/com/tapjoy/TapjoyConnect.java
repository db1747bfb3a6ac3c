/*
 * Stand-in for the Tapjoy SDK's TapjoyConnect (no offer server here): the one instance keeps the
 * user id and that the offer wall was asked for, in fields a test can read, and logs.
 */
package com.tapjoy;

import android.util.Log;

public class TapjoyConnect {
    private static final TapjoyConnect instance = new TapjoyConnect();
    public static String userId;
    public static boolean offersShown;

    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void setUserID(String userId) {
        Log.d("Tapjoy", "setUserID " + userId);
        TapjoyConnect.userId = userId;
    }

    public void showOffers() {
        Log.d("Tapjoy", "showOffers");
        offersShown = true;
    }
}

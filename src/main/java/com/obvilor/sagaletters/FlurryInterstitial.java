/*
 * Lua function "show" that asks Flurry to display an ad for the ad space FlurryInit fetched,
 * placed in the Corona overlay view.
 */
package com.obvilor.sagaletters;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.flurry.android.FlurryAds;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class FlurryInterstitial implements NamedJavaFunction {
@Override
public String getName() {
return "show";
}

@Override
public int invoke(final LuaState L) {
	Log.d("Flurry","xx__FLRRRUURY SHOW");
	CoronaActivity activity =  CoronaEnvironment.getCoronaActivity();
	// This line and the overlay lookup both dereference the activity, so calling show with no
	// Corona activity throws.
	Context ct = CoronaEnvironment.getCoronaActivity().getApplicationContext();
	Log.d("Flurry","FLRRRUURY Fetch");
	FrameLayout adView = activity.getOverlayView();
	FlurryAds.displayAd(ct, "Wheelofwin-MainAndroid", adView);
	Log.d("Flurry","FLRRRUURY display End");	
   return 1;
}
}

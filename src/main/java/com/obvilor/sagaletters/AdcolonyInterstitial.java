/*
 * Lua function "show" that plays an AdColony video ad for the zone stored by AdcolonyInit, with
 * this object attached as the ad's listener. Its callbacks only log under the tag AdColony1.
 */
package com.obvilor.sagaletters;

import android.util.Log;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class AdcolonyInterstitial implements NamedJavaFunction, AdColonyAdListener, AdColonyAdAvailabilityListener {
@Override
public String getName() {
return "show";
}

@Override
public int invoke(final LuaState L) {
	Log.d("xxAdColony","__ADCOLYONG SHOW");
		// Reads the static AdcolonyInit.zoneId, so init must have run first; until then the zone
		// is null.
		AdColonyVideoAd ad = new AdColonyVideoAd(AdcolonyInit.zoneId).withListener(this);
		ad.show();

   return 1;
}




	@Override
public void onAdColonyAdStarted( AdColonyAd ad ) { 
	        Log.d("AdColony1", "onAdColonyAdStarted"); 
	} 
	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
	        Log.d("AdColony1", "onAdColonyAdAttemptFinished");
	}

	@Override
	public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
		if (available) {
			Log.d("AdColony1","ad AVAIL");
		} else {
			Log.d("AdColony1","ad NOT AVAIL");
		}
		
	}	

}

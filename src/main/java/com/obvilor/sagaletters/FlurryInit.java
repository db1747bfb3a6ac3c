package com.obvilor.sagaletters;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Lua "init" for plugin.myflurry: starts a Flurry session, fetches a fullscreen ad and becomes the
 * Flurry ad listener. All callbacks below only print.
 */
public class FlurryInit implements NamedJavaFunction, FlurryAdListener {
@Override
public String getName() {
return "init";
}

@Override
public int invoke(final LuaState L) {
	// Precondition: a Corona activity must exist, since its context and overlay view are used
	// directly.
	CoronaActivity activity =  CoronaEnvironment.getCoronaActivity();
	Context ct = activity.getApplicationContext();
	 FrameLayout adView = activity.getOverlayView();
	
	
	
	Log.d("Flurryxx","xx__FLRRRUURY INIT");
		
	
	Log.i("MyApp",  String.valueOf(android.os.Build.VERSION.SDK_INT));
	Log.i("MyApp",  String.valueOf(Build.VERSION_CODES.JELLY_BEAN_MR1));

	// Only logs: a device below JELLY_BEAN_MR1 logs "less than", and either branch leaves
	// behaviour unchanged.
	if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
	    Log.e("MyApp","My Android OS version is at least Jelly Bean MR1. I shouldn't have gotten here on my Droid Bionic");
	} else {
	    Log.i("MyApp","My Android OS version is less than Jelly Bean MR1");
	}
	
	// Argument 1 must be a function but is only type-checked; argument 2 is the Flurry API key.
	L.checkType(1, LuaType.FUNCTION);
	final String apiKey = L.checkString(2);
	System.out.println("FLURRY printString(): apiKey = \"" + apiKey  + "\"");
	// The session starts before the fetch.
	FlurryAgent.onStartSession(ct, apiKey);
	
			// The ad space name must match the one FlurryInterstitial displays. The ad is fetched
			// into the activity's overlay view.
			FlurryAds.fetchAd(ct, "Wheelofwin-MainAndroid", adView, FlurryAdSize.FULLSCREEN);
			FlurryAds.setAdListener(this);
			FlurryAds.enableTestAds(BuildConfig.DEBUG);
	
   return 1;
}
/**
 * Do we want this ad to be displayed?
 *
 * @param myAdSpaceName
 * The space the ad is appearing in.
 * @param adType
 * The type of ad. Interstitial or video.
 * 
 * @return
 * Return a boolean value to determine if you want the ad to be displayed or not.
 * True for displaying ad.
 * False for not displaying ad.
 *
 * @see FlurryAdType
 */
@Override
public boolean shouldDisplayAd(String myAdSpaceName, FlurryAdType adType) {
	
	System.out.println("FLURRY ShouldDisplay__");
	// Accepts every ad space and type after logging.
	return true;
}

/**
 * Notifies implementation of the ad view's closing event.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void onAdClosed(String adSpaceName) {
	System.out.println("FLURRY onAdClosed**");
	
}

/**
 * Notifies implementation of the event causing the application to go to the
 * background.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void onApplicationExit(String adSpaceName) {
	System.out.println("FLURRY onApplicationExit**");
}

/**
 * Notifies implementation of the ad having been rendered.
 * 
 * @param adSpaceName
 *            Ad space identifier.
*/
@Override
public void onRendered(String adSpaceName) {
	System.out.println("FLURRY onRendered**");
}

/**
 * Notifies implementation of a failure on rendering the ad.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void onRenderFailed(String adSpaceName) {
	System.out.println("FLURRY onRenderFailed**");

}

/**
 * Notifies implementation that an ad has been received successfully.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void spaceDidReceiveAd(String adSpaceName) {
	System.out.println("FLURRY onSpaceDidReceifeAd**");
	
	System.out.println("FLURRY - **"+adSpaceName);
}

/**
 * Notifies implementation that an ad has failed to be received.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void spaceDidFailToReceiveAd(String adSpaceName) {
	System.out.println("FLURRY onSpaceDidReceifeAdFAIL**");
	System.out.println("FLURRY - **"+adSpaceName);
}

/**
 * Notifies implementation of the ad being clicked.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void onAdClicked(String adSpaceName) {
	System.out.println("FLURRY onAdClick**");
}

/**
 * Notifies implementation of the ad being opened.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void onAdOpened(String adSpaceName) {
	System.out.println("FLURRY onAdOpen**");
	
}

/**
 * Notifies implementation that a video has been completely played.
 * 
 * @param adSpace
 *            Ad space identifier.
 */
@Override
public void onVideoCompleted(String adSpace) {
	System.out.println("FLURRY onVideoComplete**");
	
}




}

package com.obvilor.sagaletters;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdType;
import com.naef.jnlua.LuaState;

/**
 * Flurry ad listener whose only link to Lua is sendEvent, which calls AdMediator.adresponse. Every
 * callback except shouldDisplayAd is empty, so no Flurry event reaches Lua through this class.
 */
public class FlurryDelegateWithLuaState implements  FlurryAdListener
{

	private String event_desc;

 /**
     * Sends the event to our listener.
     */
   public void sendEvent(final String event_desc) {
       // With no Corona activity the event is dropped silently.
       CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
       if (activity != null) {
           // Lua is called from the runtime's task rather than the caller's thread. Stack: table,
           // function, string; call(1, 0) leaves the table, which pop(1) removes.
           activity.getRuntimeTaskDispatcher().send( new CoronaRuntimeTask() {
               @Override
               public void executeUsing(CoronaRuntime runtime) {
                   LuaState L = runtime.getLuaState();
                   L.getGlobal("AdMediator");
                   L.getField(-1, "adresponse");
                   L.pushString(event_desc);
                   L.call(1, 0);
                   L.pop(1);
               }
           });
       }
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
	 */
	@Override
	public boolean shouldDisplayAd(String myAdSpaceName, FlurryAdType adType) {
		// Accepts every ad space and every ad type.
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
	}

	/**
	 * Notifies implementation of the ad having been rendered.
	 * 
	 * @param adSpaceName
	 *            Ad space identifier.
*/
@Override
public void onRendered(String adSpaceName) {
}

/**
 * Notifies implementation of a failure on rendering the ad.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void onRenderFailed(String adSpaceName) {

}

/**
 * Notifies implementation that an ad has been received successfully.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void spaceDidReceiveAd(String adSpaceName) {
}

/**
 * Notifies implementation that an ad has failed to be received.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void spaceDidFailToReceiveAd(String adSpaceName) {
}

/**
 * Notifies implementation of the ad being clicked.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void onAdClicked(String adSpaceName) {
}

/**
 * Notifies implementation of the ad being opened.
 * 
 * @param adSpaceName
 *            Ad space identifier.
 */
@Override
public void onAdOpened(String adSpaceName) {
}

/**
 * Notifies implementation that a video has been completely played.
 * 
 * @param adSpace
 *            Ad space identifier.
 */
@Override
public void onVideoCompleted(String adSpace) {
}

}

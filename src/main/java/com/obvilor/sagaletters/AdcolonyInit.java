/*
 * Lua function "init" that configures the AdColony SDK with an app id and zone id passed from Lua,
 * then listens for changes in ad availability. invoke stores the zone in the static zoneId, which
 * AdcolonyInterstitial reads later, so init must run before show. Each availability change goes
 * through sendEvent. That method queues a task on the Corona runtime, and the task calls the Lua
 * global AdMediator.adresponse with "ad_cached.adcolony.true" or "ad_cached.adcolony.false".
 */
package com.obvilor.sagaletters;

import android.os.Looper;
import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

public class AdcolonyInit implements NamedJavaFunction, AdColonyAdListener, AdColonyAdAvailabilityListener {

	
	private String event_desc;

	/** The zone that init configured; AdcolonyInterstitial shows its ads. */
	static String zoneId;

	   /**
	    * Queues the call on the runtime's task dispatcher so that it runs with the runtime's own
	    * LuaState. If no Corona activity exists, the event is dropped.
	    */
	   public void sendEvent(final String event_desc) {
	       CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
	       if (activity != null) {
	           activity.getRuntimeTaskDispatcher().send( new CoronaRuntimeTask() {
	               @Override
	               public void executeUsing(CoronaRuntime runtime) {
	                   LuaState L = runtime.getLuaState();
	                   L.getGlobal("AdMediator");
	                   L.getField(-1, "adresponse");
	                   L.pushString(event_desc);
	                   // call consumes the function and its one argument and leaves the AdMediator
	                   // table on the stack, so pop removes it to keep the stack balanced.
	                   L.call(1, 0);
	                   L.pop(1);
	               }
	           });
	       }
	   }	
	
@Override
public String getName() {
return "init";
}

@Override
public int invoke(final LuaState L) {
	CoronaActivity activity =  CoronaEnvironment.getCoronaActivity();
	// Argument 1 must be a function, and arguments 2 and 3 must be strings. A mismatch raises a
	// Lua error before any SDK call.
	L.checkType(1, LuaType.FUNCTION);
	// Get the string arguments
	final String appId = L.checkString(2);
	zoneId = L.checkString(3);
			System.out.println("printString(): appId = \"" + appId  + "\"");
			System.out.println("printString(): zoneId = \"" + zoneId  + "\"");
	
		Log.d("Adcolony","configure START");
		// Looper.prepare throws if the calling thread already has a Looper, so a second init on
		// the same thread fails here.
		Looper.prepare();
		AdColony.configure(activity, "version:1.0,store:google", appId, zoneId);
		
	   Log.d("Adcolony","configure END");
	   // Registered after configure; each change reaches onAdColonyAdAvailabilityChange below.
	   AdColony.addAdAvailabilityListener(this);
	   
   return 1;
}


@Override
public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
	        Log.d("AdColony", "onAdColonyAdAttemptFinished");
	}

	@Override
	public void onAdColonyAdStarted(AdColonyAd ad) {
	        Log.d("AdColony", "onAdColonyAdStarted");
	}

@Override
public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
	// Maps the boolean to one of two event strings. zone_id is not included, so Lua cannot tell
	// which zone changed.
	if (available) {
		Log.d("AdColony","ad AVAIL");
		sendEvent("ad_cached.adcolony.true");
	} else {
		Log.d("AdColony","ad NOT AVAIL");
		sendEvent("ad_cached.adcolony.false");
	}
}

}

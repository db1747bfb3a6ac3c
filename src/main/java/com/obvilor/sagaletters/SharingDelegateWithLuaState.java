/*
 * Callback holder, with interstitial-style method names, that reports some outcomes to Lua. The
 * cache, display-check and load-failure callbacks forward fixed strings through sendEvent, which
 * queues a runtime task calling the Lua global AdMediator.adresponse. The dismiss, close and click
 * callbacks only print the location.
 */
package com.obvilor.sagaletters;

import android.view.View;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.naef.jnlua.LuaState;

public class SharingDelegateWithLuaState {

	private String event_desc;

 /**
     * Sends the event to our listener.
     */
   public void sendEvent(final String event_desc) {
       // Without a Corona activity the event is dropped. Otherwise the task runs later on the
       // dispatcher with the runtime's LuaState.
       CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
       if (activity != null) {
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
    * Always allows display, and tells Lua "Chartboost ad received" each time it is asked.
    */
   public boolean shouldDisplayInterstitial(View location) {

       //Update our Lua listener.
       sendEvent("Chartboost ad received");
       return true;
   }

   /**
    * Sends "ad_cached" before printing, so Lua hears of the cache even though the location is only
    * printed.
    */
   public void didCacheInterstitial(String location) {

       //Update our Lua listener.
       sendEvent("ad_cached");
       System.out.println("CACHED: " + location);
   }

   public void didDismissInterstitial(View location) {
       System.out.println("DISMISS: " + location);
   }

   public void didCloseInterstitial(View location) {
       System.out.println("CLOSed: " + location);
   }

   public void didClickInterstitial(View location) {
       System.out.println("CLICK: " + location);
   }   

   /**
    * Prints the location first, then sends "ad_not_received"; the location string itself never
    * reaches Lua.
    */
   public void didFailToLoadInterstitial(String location) {

       //Update our Lua listener.
       System.out.println("NOADDD: " + location);
       sendEvent("ad_not_received");
   }

}

/*
 * Application subclass that exposes the app's Java ad and sharing functions to Lua as four module
 * tables once the Corona runtime has loaded. onCreate registers the runtime listener. onLoaded
 * builds an array of NamedJavaFunction objects for each module and registers it under the module's
 * name. The other lifecycle callbacks do nothing.
 */
package com.obvilor.sagaletters;

import android.app.Application;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class CoronaApplication extends Application {




    @Override
    public void onCreate() {
        // The following registers the
        // CoronaRuntimeEventHandler local class (defined below) to receive
        // Corona runtime events
        CoronaEnvironment
                .addRuntimeListener(new CoronaRuntimeEventHandler());
    }

    // runtime events
    private class CoronaRuntimeEventHandler implements CoronaRuntimeListener {

        @Override
        public void onLoaded(CoronaRuntime runtime) {
            LuaState L = runtime.getLuaState();

            // jerichoUtils gets the Tapjoy function showOffers plus the two Chartboost functions,
            // under the names chartboostInterstitial and chartboostInit.
            NamedJavaFunction[] luaFunctions = new NamedJavaFunction[] {
                    new ShowOffers(),
                    new ChartboostInterstitial(),
                    new ChartboostInit(),

            };
            // register leaves the module table on the stack, so each register is followed by
            // pop(1) to keep the Lua stack balanced across the four registrations.
            L.register("jerichoUtils", luaFunctions);
            L.pop(1);
            
            NamedJavaFunction[] luaFunctions_sharing = new NamedJavaFunction[] {
                    new sharingShow(),
            };
            L.register("plugin.sharing", luaFunctions_sharing);
            L.pop(1);

            
            NamedJavaFunction[] luaFunctions_adcolony = new NamedJavaFunction[] {
                    new AdcolonyInit(),
                    new AdcolonyInterstitial(),
                    new AdcolonyHide(),
            };
            // Names only need to be distinct within one module. plugin.adcolony and
            // plugin.myflurry both use init, show and hide, and these do not clash because they
            // live in separate tables.
            L.register("plugin.adcolony", luaFunctions_adcolony);
            L.pop(1);
            
          
            NamedJavaFunction[] luaFunctions_flurry = new NamedJavaFunction[] {
                    new FlurryInit(),
                    new FlurryInterstitial(),
                    new FlurryHide(),         
            };
            L.register("plugin.myflurry", luaFunctions_flurry);
            L.pop(1);
        }

        @Override
        public void onStarted(CoronaRuntime runtime) {
        }

        @Override
        public void onSuspended(CoronaRuntime runtime) {
        	
        }

        @Override
        public void onResumed(CoronaRuntime runtime) {
        	
        }

        @Override
        public void onExiting(CoronaRuntime runtime) {
        }
    }
}

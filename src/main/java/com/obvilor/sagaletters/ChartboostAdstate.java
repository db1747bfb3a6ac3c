/*
 * Lua function named "chartboostInterstitial" that queues a task on the Corona runtime, and the
 * task calls the Lua global dump with a fixed string. Without a Corona activity it does nothing.
 */
package com.obvilor.sagaletters;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class ChartboostAdstate implements NamedJavaFunction {

	@Override
	public String getName() {
	
	return "chartboostInterstitial";
	}

	@Override
	public int invoke(final LuaState L) {
		CoronaActivity activity =  CoronaEnvironment.getCoronaActivity();
		
		if (activity != null) {
			activity.getRuntimeTaskDispatcher().send( new CoronaRuntimeTask() {
			    @Override
			    public void executeUsing(CoronaRuntime runtime) {
					LuaState L = runtime.getLuaState();
					
					L.getGlobal("dump");
					L.pushString("REALLY???!!!");
					// call(1, 1) keeps one result, which pop(1) then discards to leave the stack
					// as it was.
					L.call(1, 1);
					L.pop(1);
			    }
			});
		}
		
		return 1;
	}
}

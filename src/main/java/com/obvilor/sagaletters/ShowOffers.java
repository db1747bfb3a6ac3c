/*
 * Lua function "showOffers" that sets the Tapjoy user id from argument 1 and then opens the Tapjoy
 * offer wall.
 */
package com.obvilor.sagaletters;

import android.util.Log;

import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;
import com.tapjoy.TapjoyConnect;

public class ShowOffers implements NamedJavaFunction {
	@Override
	public String getName() {
	
	return "showOffers";
	}

	@Override
	public int invoke(final LuaState L) {
		// If reading the argument or setting the user id throws, the stack trace is printed and
		// the offer wall is still shown.
		try {
		final String userId = L.checkString(1);
		System.out.println("user_id: value = \"" + userId  + "\"");
		 TapjoyConnect.getTapjoyConnectInstance().setUserID(userId);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		  
		  Log.e("test","device testing");	
		 
		// Display the tapjoy offer wall 
		TapjoyConnect.getTapjoyConnectInstance().showOffers(); 
	 
   return 1;
	}
 
}

/*
 * Lua function "hide" in the plugin.myflurry module that only writes a debug log line and changes
 * nothing else.
 */
package com.obvilor.sagaletters;

import android.util.Log;

import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class FlurryHide implements NamedJavaFunction {
@Override
public String getName() {
return "hide";
}

@Override
public int invoke(final LuaState L) {

	Log.d("Flurry","FLRRRUURY HIDE");
   return 1;
}
}

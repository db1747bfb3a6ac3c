/*
 * Lua-callable function named "hide" that only writes a debug log line and touches no ad state.
 */
package com.obvilor.sagaletters;

import android.util.Log;

import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class AdcolonyHide implements NamedJavaFunction {
@Override
public String getName() {
return "hide";
}

@Override
public int invoke(final LuaState L) {

	Log.d("Adcolony","ACCC HIDE");
   return 1;
}
}

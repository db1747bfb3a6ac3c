/*
 * Lua function "chartboostInit" whose invoke does nothing beyond returning 1 to Lua.
 */
package com.obvilor.sagaletters;

import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class ChartboostInit implements NamedJavaFunction {
@Override
public String getName() {
return "chartboostInit";
}
@Override
public int invoke(final LuaState L) {
   return 1;
}
}

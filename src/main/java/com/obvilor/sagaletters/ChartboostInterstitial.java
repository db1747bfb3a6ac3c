/*
 * Lua function "chartboostInterstitial" that reads no arguments and does nothing but return 1.
 */
package com.obvilor.sagaletters;

import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class ChartboostInterstitial implements NamedJavaFunction {
@Override
public String getName() {
return "chartboostInterstitial";
}
@Override
public int invoke(final LuaState L) {
   return 1;
}
}

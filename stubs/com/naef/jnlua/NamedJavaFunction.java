/*
 * Stand-in for JNLua's NamedJavaFunction (not served by any registry here): a Java function that
 * LuaState.register puts into a Lua table under its name.
 */
package com.naef.jnlua;

public interface NamedJavaFunction {
    String getName();

    /** Called from Lua with the arguments at indexes 1..n; returns how many values on top are its results. */
    int invoke(LuaState L);
}

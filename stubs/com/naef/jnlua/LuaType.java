/*
 * Stand-in for JNLua's LuaType (not served by any registry here), over LuaJ's type codes.
 */
package com.naef.jnlua;

import org.luaj.vm2.LuaValue;

public enum LuaType {
    FUNCTION(LuaValue.TFUNCTION);

    final int code;

    LuaType(int code) {
        this.code = code;
    }
}

/*
 * Stand-in for JNLua's LuaState (not served by any registry here). It keeps JNLua's stack API and
 * hands the Lua work to LuaJ: a fresh state has Lua's standard libraries.
 */
package com.naef.jnlua;

import java.util.ArrayList;
import java.util.List;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaState {
    /**
     * A fresh state here already has Lua's standard libraries, unlike JNLua, whose new LuaState()
     * opens none until openLibs is called.
     */
    private final Globals globals = JsePlatform.standardGlobals();
    private final List<LuaValue> stack = new ArrayList<>();
    /** Where the running Java function's frame starts; its index 1 is stack[base]. */
    private int base;

    /** Puts a table of the functions at package.loaded[name] and at the dotted global path; leaves it on the stack. */
    public void register(String name, NamedJavaFunction[] functions) {
        LuaTable module = new LuaTable();
        for (NamedJavaFunction function : functions) {
            module.set(function.getName(), wrap(function));
        }
        globals.get("package").get("loaded").set(name, module);
        String[] path = name.split("\\.");
        LuaValue table = globals;
        for (int i = 0; i < path.length - 1; i++) {
            if (table.get(path[i]).isnil()) {
                table.set(path[i], new LuaTable());
            }
            table = table.get(path[i]);
        }
        table.set(path[path.length - 1], module);
        stack.add(module);
    }

    /** Pushes the chunk compiled as a function; a syntax error is a Lua error. */
    public void load(String chunk, String chunkName) {
        stack.add(globals.load(chunk, chunkName));
    }

    /** Calls the function below the nargs arguments on top, and pushes nresults of its results. */
    public void call(int nargs, int nresults) {
        List<LuaValue> top = stack.subList(stack.size() - nargs - 1, stack.size());
        LuaValue function = top.get(0);
        Varargs args = LuaValue.varargsOf(top.subList(1, top.size()).toArray(new LuaValue[0]));
        top.clear();
        Varargs results = function.invoke(args);
        for (int i = 1; i <= nresults; i++) {
            stack.add(results.arg(i));
        }
    }

    public void getGlobal(String name) {
        stack.add(globals.get(name));
    }

    public void getField(int index, String key) {
        stack.add(value(index).get(key));
    }

    public void pushString(String s) {
        stack.add(LuaValue.valueOf(s));
    }

    public void pop(int count) {
        stack.subList(stack.size() - count, stack.size()).clear();
    }

    public String checkString(int index) {
        LuaValue v = value(index);
        if (!v.isstring()) {
            // This throws LuaJ's LuaError, unlike JNLua, whose failed checks throw
            // LuaRuntimeException.
            throw new LuaError("bad argument #" + index + " (string expected, got " + v.typename() + ")");
        }
        return v.tojstring();
    }

    public void checkType(int index, LuaType type) {
        LuaValue v = value(index);
        if (v.type() != type.code) {
            throw new LuaError("bad argument #" + index + " (" + type.name().toLowerCase()
                    + " expected, got " + v.typename() + ")");
        }
    }

    private LuaValue value(int index) {
        int at = index > 0 ? base + index - 1 : stack.size() + index;
        return at >= base && at < stack.size() ? stack.get(at) : LuaValue.NIL;
    }

    /** A Lua function that runs the Java function in a frame of its own and returns its top values. */
    private LuaValue wrap(final NamedJavaFunction function) {
        return new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                int caller = base;
                base = stack.size();
                for (int i = 1; i <= args.narg(); i++) {
                    stack.add(args.arg(i));
                }
                try {
                    int count = function.invoke(LuaState.this);
                    LuaValue[] results = new LuaValue[count];
                    for (int i = 0; i < count; i++) {
                        int at = stack.size() - count + i;
                        results[i] = at >= base ? stack.get(at) : LuaValue.NIL;
                    }
                    return LuaValue.varargsOf(results);
                } finally {
                    stack.subList(base, stack.size()).clear();
                    base = caller;
                }
            }
        };
    }
}

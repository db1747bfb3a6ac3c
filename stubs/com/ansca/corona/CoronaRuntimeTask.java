/*
 * Stand-in for the Corona engine's CoronaRuntimeTask: work sent to run on the runtime's Lua thread.
 */
package com.ansca.corona;

public interface CoronaRuntimeTask {
    void executeUsing(CoronaRuntime runtime);
}

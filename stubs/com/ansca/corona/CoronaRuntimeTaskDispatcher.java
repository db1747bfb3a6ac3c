/*
 * Stand-in for the Corona engine's CoronaRuntimeTaskDispatcher: runs each task on the runtime's own
 * Lua thread, in the order sent. A task's exception is printed and the thread goes on.
 */
package com.ansca.corona;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CoronaRuntimeTaskDispatcher {
    private final CoronaRuntime runtime;
    private final ExecutorService luaThread = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Lua");
        thread.setDaemon(true);
        return thread;
    });

    CoronaRuntimeTaskDispatcher(CoronaRuntime runtime) {
        this.runtime = runtime;
    }

    public void send(final CoronaRuntimeTask task) {
        luaThread.execute(() -> {
            try {
                task.executeUsing(runtime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

/*
 * Stand-in for the Corona engine's CoronaActivity: the launcher activity. It shows an overlay
 * FrameLayout and creates a runtime with a fresh Lua state, whose listeners it tells of the
 * activity's life on the runtime's Lua thread.
 */
package com.ansca.corona;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.naef.jnlua.LuaState;

import java.util.function.BiConsumer;

public class CoronaActivity extends Activity {
    private FrameLayout overlayView;
    private CoronaRuntimeTaskDispatcher dispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoronaEnvironment.activity = this;
        overlayView = new FrameLayout(this);
        setContentView(overlayView);
        // No project script is run here, unlike Corona, whose activity starts the project's
        // main.lua; Lua runs only when code is sent.
        dispatcher = new CoronaRuntimeTaskDispatcher(new CoronaRuntime(new LuaState()));
        tell(CoronaRuntimeListener::onLoaded);
        tell(CoronaRuntimeListener::onStarted);
    }

    @Override
    protected void onPause() {
        super.onPause();
        tell(CoronaRuntimeListener::onSuspended);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tell(CoronaRuntimeListener::onResumed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tell(CoronaRuntimeListener::onExiting);
    }

    public FrameLayout getOverlayView() {
        return overlayView;
    }

    public CoronaRuntimeTaskDispatcher getRuntimeTaskDispatcher() {
        return dispatcher;
    }

    private void tell(final BiConsumer<CoronaRuntimeListener, CoronaRuntime> event) {
        dispatcher.send(runtime -> {
            for (CoronaRuntimeListener listener : CoronaEnvironment.listeners) {
                event.accept(listener, runtime);
            }
        });
    }
}

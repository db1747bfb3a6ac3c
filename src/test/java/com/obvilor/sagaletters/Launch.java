/*
 * Runs one Lua file inside a freshly built CoronaActivity and prints every intent the script asked
 * Android to start. The script and a latch task go to the same single Lua thread, and the test
 * waits on the latch. The intents are then drained from Robolectric's record and printed,
 * including intents nested in extras.
 */
package com.obvilor.sagaletters;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.ansca.corona.CoronaActivity;
import com.naef.jnlua.LuaState;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the engine's part and no more. Robolectric builds the Corona activity (and the
 * manifest's CoronaApplication), the Lua file (-Dlua, default example/main.lua) runs on the
 * runtime's Lua thread, and each activity the app asked Android to start is printed with its extras.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        String file = System.getProperty("lua", "example/main.lua");
        String script = new String(Files.readAllBytes(Paths.get(file)), "UTF-8");
        CoronaActivity activity = Robolectric.buildActivity(CoronaActivity.class).setup().get();
        // The script runs asynchronously. A Lua error inside it is caught and printed by the
        // dispatcher, so start() itself does not fail on a broken script.
        activity.getRuntimeTaskDispatcher().send(runtime -> {
            LuaState L = runtime.getLuaState();
            L.load(script, "=" + file);
            L.call(0, 0);
        });
        // Tasks run one at a time in send order, so this latch task runs only after the script
        // task has returned. There is no timeout: a script that never returns hangs the run.
        CountDownLatch done = new CountDownLatch(1);
        activity.getRuntimeTaskDispatcher().send(runtime -> done.countDown());
        done.await();
        // getNextStartedActivity removes each intent as it hands it out, so the loop drains the
        // queue and stops at null.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            print(intent, "started activity: ");
        }
    }

    /**
     * The prefix is printed before the intent itself. A nested Intent extra is printed with its
     * key as prefix, and its own extras use the same four-space indent, not a deeper one.
     */
    private static void print(Intent intent, String indent) {
        System.out.println(indent + intent);
        Bundle extras = intent.getExtras();
        // getExtras is null for an intent with no extras; the empty array then skips the loop.
        for (String key : extras == null ? new String[0] : extras.keySet().toArray(new String[0])) {
            Object value = extras.get(key);
            if (value instanceof Intent) {
                print((Intent) value, "    " + key + " = ");
            } else {
                System.out.println("    " + key + " = " + value);
            }
        }
    }
}

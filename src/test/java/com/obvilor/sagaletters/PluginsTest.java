/*
 * Exercises the app's plug-in modules the way the game calls them. Each test runs Lua chunks
 * through lua(), which queues them on the single Lua thread and blocks until they finish. The test
 * then checks the static fields, logs and started intents that the SDK classes recorded. startApp
 * resets those statics, builds a fresh activity and defines a global AdMediator.adresponse that
 * appends each event to the Lua table events. A test later reads that table back with
 * table.concat. lua() tasks queue behind the onLoaded and onStarted notices that onCreate sent, so
 * whatever runtime listeners do there is finished before the first chunk runs.
 */
package com.obvilor.sagaletters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.ansca.corona.CoronaActivity;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.naef.jnlua.LuaState;
import com.tapjoy.TapjoyConnect;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each job driven from Lua on the runtime's Lua thread, as the game calls the plug-ins. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    /**
     * The path handed to plugin.sharing.show. With the leading /data/data/com.obvilor.sagaletters
     * removed it is /files/score.png, the path the shared content URI is expected to carry.
     */
    private static final String IMAGE = "/data/data/com.obvilor.sagaletters/files/score.png";
    private CoronaActivity activity;

    /**
     * The SDK classes keep their state in static fields, which can outlive a single test. They are
     * cleared before the activity is built so one test's calls cannot satisfy another's
     * assertions.
     */
    @Before
    public void startApp() {
        TapjoyConnect.userId = null;
        TapjoyConnect.offersShown = false;
        AdColony.appId = null;
        AdColony.availabilityListeners.clear();
        FlurryAgent.apiKey = null;
        activity = Robolectric.buildActivity(CoronaActivity.class).setup().get();
        // Replaces AdMediator with a recorder, so each event a plug-in sends lands in events, in
        // arrival order.
        lua("events = {} AdMediator = {adresponse = function(e) events[#events + 1] = e end}");
    }

    /** Runs the chunk on the runtime's Lua thread; gives its result as a string, or its Lua error. */
    private String lua(String code) {
        // One-element holder, because the lambda can only capture effectively final locals; the
        // latch makes the Lua thread's write visible to the test thread.
        String[] result = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        activity.getRuntimeTaskDispatcher().send(runtime -> {
            LuaState L = runtime.getLuaState();
            try {
                // Wrapping the chunk in a function lets it use return. The extra parentheses cut
                // the call to exactly one value, so a chunk that returns nothing yields
                // tostring(nil), the string "nil", instead of tostring failing for lack of an
                // argument.
                L.load("return tostring(((function() " + code + " end)()))", "=test");
                L.call(0, 1);
                // tostring always leaves a string, so this check cannot fail here.
                result[0] = L.checkString(-1);
                L.pop(1);
            } catch (RuntimeException e) {
                // A Lua error is returned as its message rather than thrown, so a test can assert
                // on text such as "bad argument #3".
                result[0] = e.getMessage();
            } finally {
                // The latch is counted down in finally, so a failing chunk still releases the
                // waiting test.
                done.countDown();
            }
        });
        try {
            // A chunk that has not finished within ten seconds fails the test instead of hanging
            // it.
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return result[0];
    }

    /**
     * Matches the whole message exactly, among entries logged under that tag only.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void appStartRegistersEachModuleUnderItsGlobalAndRequireName() {
        // For each name the loop walks the dotted path from _G, so 'plugin.sharing' reads
        // _G.plugin.sharing. It then asserts that require gives back that same table before
        // calling one function of each module.
        assertEquals("nil", lua("for _, name in ipairs({'jerichoUtils', 'plugin.sharing', 'plugin.adcolony', 'plugin.myflurry'}) do"
                + " local module = _G for part in name:gmatch('[^.]+') do module = module[part] end"
                + " assert(module ~= nil and require(name) == module, name) end"
                + " require('jerichoUtils').showOffers('player') plugin.adcolony.hide() plugin.myflurry.hide()"
                + " require('plugin.sharing').show(print, 'hi', '" + IMAGE + "')"));
        assertEquals("player", TapjoyConnect.userId);
        assertTrue(logged("Adcolony", "ACCC HIDE"));
        assertTrue(logged("Flurry", "FLRRRUURY HIDE"));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void showOffersSetsTheUserAndShowsTheWallEvenWithoutAnId() {
        lua("jerichoUtils.showOffers('user7')");
        assertEquals("user7", TapjoyConnect.userId);
        assertTrue(TapjoyConnect.offersShown);

        TapjoyConnect.userId = null;
        TapjoyConnect.offersShown = false;
        // A table instead of a string leaves the user id unset, yet the offer wall is still shown
        // and no Lua error comes back.
        assertEquals("nil", lua("jerichoUtils.showOffers({})"));
        assertNull(TapjoyConnect.userId);
        assertTrue(TapjoyConnect.offersShown);
    }

    @Test
    public void chartboostCallsDoNothing() {
        assertEquals("nil", lua("jerichoUtils.chartboostInit() jerichoUtils.chartboostInterstitial()"));
        // Neither call starts an activity nor shows the offer wall.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(TapjoyConnect.offersShown);
    }

    @Test
    public void sharingShowOpensAChooserWhoseStreamTheProviderServes() throws Exception {
        byte[] image = {1, 2, 3, 4};
        // These bytes must come back through the content URI, which proves the provider opens this
        // file.
        Files.write(new File(activity.getFilesDir(), "score.png").toPath(), image);
        // The Java literal becomes Lua source containing two backslashes before n, so the Lua
        // string holds a backslash followed by n. The EXTRA_TEXT assertion below expects a real
        // newline, so show must turn that two-character sequence into a line break.
        lua("plugin.sharing.show(print, 'Top score\\\\nBeat it', '" + IMAGE + "')");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Phrase Friends share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Top score\nBeat it", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Authority is the package name plus ".files" and the path is IMAGE's part under the app's
        // data dir. FileContentProvider resolves it back to dataDir + /files/score.png.
        assertEquals("content://com.obvilor.sagaletters.files/files/score.png", stream.toString());
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(image, in.readAllBytes());
        }

        // A listener that is not a function, or missing text and image, gives no Lua error and
        // starts no chooser.
        assertEquals("nil", lua("plugin.sharing.show('not a function', 'hi', '" + IMAGE + "')"));
        assertEquals("nil", lua("plugin.sharing.show(print)"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adcolonyInitConfiguresAndSendsAvailabilityToLua() {
        // Without the zone the call fails on argument 3 before AdColony.configure is reached, so
        // appId stays null.
        assertTrue(lua("plugin.adcolony.init(print, 'app1')").contains("bad argument #3"));
        assertNull(AdColony.appId);

        lua("plugin.adcolony.init(print, 'app1', 'zone1')");
        assertSame(activity, AdColony.activity);
        assertEquals("version:1.0,store:google", AdColony.clientOptions);
        assertEquals("app1", AdColony.appId);
        assertArrayEquals(new String[] {"zone1"}, AdColony.zoneIds);
        AdColonyAdAvailabilityListener listener = AdColony.availabilityListeners.get(0);
        assertTrue(listener instanceof AdcolonyInit);
        // The test plays the ad server: each availability change must reach Lua as one event, and
        // true and false both give ad_cached.adcolony.<flag>.
        listener.onAdColonyAdAvailabilityChange(true, "zone1");
        listener.onAdColonyAdAvailabilityChange(false, "zone1");
        assertEquals("ad_cached.adcolony.true,ad_cached.adcolony.false", lua("return table.concat(events, ',')"));
    }

    @Test
    public void adcolonyShowPlaysTheZoneThatInitConfigured() {
        lua("plugin.adcolony.init(print, 'app1', 'zone9') plugin.adcolony.show()");
        // The zone comes from the earlier init, not from show's arguments.
        assertEquals("zone9", AdColonyVideoAd.shown.zoneId);
        assertTrue(AdColonyVideoAd.shown.listener instanceof AdcolonyInterstitial);
    }

    @Test
    public void hideOnlyLogs() {
        assertEquals("nil", lua("plugin.adcolony.hide() plugin.myflurry.hide()"));
        assertTrue(logged("Adcolony", "ACCC HIDE"));
        assertTrue(logged("Flurry", "FLRRRUURY HIDE"));
    }

    @Test
    public void flurryInitStartsASessionAndFetchesAFullscreenAd() {
        // Without the key the call fails on argument 2, and no Flurry session is started.
        assertTrue(lua("plugin.myflurry.init(print)").contains("bad argument #2"));
        assertNull(FlurryAgent.apiKey);

        lua("plugin.myflurry.init(print, 'key1')");
        assertEquals("key1", FlurryAgent.apiKey);
        assertSame(activity.getApplicationContext(), FlurryAgent.context);
        assertEquals("Wheelofwin-MainAndroid", FlurryAds.fetchedSpace);
        // The ad is fetched into the activity's overlay view, the same view show later displays
        // in.
        assertSame(activity.getOverlayView(), FlurryAds.fetchedView);
        assertEquals(FlurryAdSize.FULLSCREEN, FlurryAds.fetchedSize);
        assertTrue(FlurryAds.listener instanceof FlurryInit);
        // Test ads stay off; FlurryAds.testAds is false at class load and only enableTestAds
        // changes it.
        assertFalse(FlurryAds.testAds);
    }

    @Test
    public void flurryShowDisplaysTheFetchedSpaceInTheOverlay() {
        lua("plugin.myflurry.init(print, 'key1') plugin.myflurry.show()");
        // Show displays whatever space init fetched, so the two names must match.
        assertEquals(FlurryAds.fetchedSpace, FlurryAds.displayedSpace);
        assertSame(activity.getOverlayView(), FlurryAds.displayedView);
    }

    @Test
    public void delegatesSendTheirEventsToAdMediator() {
        new FlurryDelegateWithLuaState().sendEvent("flurry");
        assertTrue(new FlurryDelegateWithLuaState().shouldDisplayAd("space", null));
        SharingDelegateWithLuaState sharing = new SharingDelegateWithLuaState();
        assertTrue(sharing.shouldDisplayInterstitial(null));
        sharing.didCacheInterstitial("home");
        sharing.didDismissInterstitial(null);
        sharing.didCloseInterstitial(null);
        sharing.didClickInterstitial(null);
        sharing.didFailToLoadInterstitial("home");
        // Eight delegate calls leave exactly these four events, in this order, so the remaining
        // calls must add none.
        assertEquals("flurry,Chartboost ad received,ad_cached,ad_not_received", lua("return table.concat(events, ',')"));
    }
}

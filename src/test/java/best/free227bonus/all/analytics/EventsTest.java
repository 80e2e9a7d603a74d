/*
 * Checks what the analytics layer sends. Custom events go to both the server and Facebook's
 * logger, and each SDK's result is posted as an event only while the session's reporting flag is
 * on. Each test starts from cleared SDK statics and poll counters, builds the shell, and waits
 * until the expected bodies show up among those the server received. Expected bodies are built
 * with Gson so they can be compared with received bodies as exact strings.
 */
package best.free227bonus.all.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.util.ArrayMap;

import com.android.installreferrer.api.InstallReferrerClient;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.google.gson.Gson;
import com.kochava.base.Tracker;
import com.onesignal.OneSignal;
import io.branch.referral.Branch;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Events reach the server and Facebook; the SDK results are posted as events only while reporting is on
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private static final String KOCHAVA = "{\"campaign\":\"kochava-7\"}";
    private static final String BRANCH = "{\"campaign\":\"branch-9\"}";
    private ShellTestSupport shell;

    /**
     * SDK statics, the Branch handler and the poll counters are static, so their values outlive a
     * test unless they are cleared here before each one.
     */
    @Before
    public void reset() throws Exception {
        InstallReferrerClient.reset();
        AppsFlyerLib.reset();
        Tracker.reset();
        Branch.reset();
        AppLinkData.reset();
        AppEventsLogger.reset();
        OneSignal.reset();
        // branchHandler is a private static field, so reflection is the only way to null it
        // between tests.
        Field branchHandler = BranchAnalytics.class.getDeclaredField("branchHandler");
        branchHandler.setAccessible(true);
        branchHandler.set(null, null);
        AttributionTracker.pollAttempts = 0;
        ConsentTracker.pollCount = ConsentTracker.idsPollCount = 0;
    }

    @After
    public void close() {
        shell.close();
    }

    // An event as the app posts it: {"name": {"key": "value"}}
    private static String event(String name, String key, String value) {
        // Each map has a single entry, so the key order is fixed and the resulting JSON can be
        // matched exactly against a received body.
        return new Gson().toJson(Map.of(name, Map.of(key, value)));
    }

    // An SDK result's event: the hidden name and key are ""
    private static String event(String value) {
        return event("", "", value);
    }

    private void awaitBodies(List<String> expected) throws InterruptedException {
        try {
            // If await gives up, the error is rethrown with both the expected and the received
            // bodies so a mismatch shows what did arrive.
            ShellTestSupport.await(() -> shell.server.getReceivedBodies().containsAll(expected));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + expected + " in " + shell.server.getReceivedBodies());
        }
    }

    private static void idle(long millis) {
        // idleFor advances Robolectric's main-looper clock, running delayed messages without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void sendEventReachesTheServerAndFacebook() throws Exception {
        shell = new ShellTestSupport(null);
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("level", "7");
        shell.controller.sendEvent("level_up", params);
        shell.controller.sendEvent("", params);
        // Both bodies must arrive, so the server also receives the blank-named event that
        // Facebook's logger skips.
        awaitBodies(List.of(event("level_up", "level", "7"), event("", "level", "7")));
        // a blank name never reaches Facebook
        assertEquals(List.of("level_up"), AppEventsLogger.loggedEvents);
        assertEquals("7", AppEventsLogger.loggedParameters.get(0).getString("level"));
    }

    // Launches, sets reporting, then lets the SDKs answer: the referrer and AppsFlyer (asked again), Kochava
    // (through the poll), Branch and the deferred link (after 250 ms), OneSignal (after the first answer)
    private SessionData launch(boolean reporting) throws Exception {
        Tracker.attribution = "";
        Branch.firstReferringParams = BRANCH;
        shell = new ShellTestSupport(null);
        SessionData config = shell.controller.config;
        // Reporting is switched only after the advertising id callback has run, which
        // callbackCount rising above zero shows.
        ShellTestSupport.await(() -> config.callbackCount > 0); // the advertising id is in
        config.reportingEnabled = reporting;
        // Kochava's attribution was empty at launch and is filled only now, so only the later poll
        // can pick it up.
        Tracker.attribution = KOCHAVA;
        InstallReferrerClient.referrer = "utm_source=ads";
        InstallReferrerClient.installBeginTimestampSeconds = 1700000042L;
        // Restarting the referrer connection and idling delivers the referrer string and install
        // time set just above.
        Labels.startReferrerConnection();
        shadowOf(Looper.getMainLooper()).idle();
        if (reporting) { // the referrer post's answer starts OneSignal's polls, which the start wait then runs
            ShellTestSupport.await(() -> shell.controller.timeoutTimer != null);
        }
        AppsFlyerLib.conversionData = Map.of("af_status", "Non-organic");
        // The conversion data is assigned first so that AppsFlyer's second answer carries it.
        LifecycleHelper.onAppStart();
        shell.passStartWait();
        return config;
    }

    @Test
    public void reportingOnPostsEverySdkResult() throws Exception {
        // Set before launch so the deferred-link fetch finds a target and the link is both posted
        // and stored.
        AppLinkData.nextTargetUri = Uri.parse("app://promo/42");
        SessionData config = launch(true);
        // the referrer's params share the hidden key "", so the install time is the value left
        awaitBodies(List.of(event("1700000042"), event("{\"af_status\":\"Non-organic\"}"), event(KOCHAVA),
                event(BRANCH), event("app://promo/42"), event(OneSignal.userId), event(OneSignal.pushToken)));
        assertEquals("app://promo/42", config.deepLinkUrl);
    }

    @Test
    public void reportingOffStoresTheResultsWithoutPostingThem() throws Exception {
        // With reporting off, exactly two bodies may arrive: the device post and PollHandler's
        // OneSignal event, as the size and first-body checks below confirm.
        SessionData config = launch(false);
        ShellTestSupport.await(() -> shell.controller.timeoutTimer != null);
        idle(3000);
        // PollHandler posts the OneSignal ids whatever the setting
        awaitBodies(List.of(event(OneSignal.pushToken)));
        // The real-time pause gives any late, unwanted post time to arrive before the received
        // bodies are counted.
        Thread.sleep(300);
        assertEquals("utm_source=ads", config.referrerValue);
        assertEquals("{\"af_status\":\"Non-organic\"}", config.conversionData);
        assertEquals(KOCHAVA, config.attributionData);
        assertEquals(BRANCH, config.branchParams);
        assertEquals(OneSignal.userId, config.userId);
        assertEquals(OneSignal.pushToken, config.pushToken);
        // no deferred link: a first fetch and two retries, then no more
        assertEquals(3, AppLinkData.fetchCount);
        assertNull(config.deepLinkUrl);
        List<String> bodies = shell.server.getReceivedBodies();
        assertEquals(2, bodies.size());
        assertTrue(bodies.get(0).contains("\"packageName\""));
    }

    @Test
    public void deferredLinkFailureIsPostedOnceTheRetriesRunOut() throws Exception {
        shell = new ShellTestSupport(null);
        ShellTestSupport.await(() -> shell.controller.config.callbackCount > 0);
        shell.controller.config.reportingEnabled = true;
        // Two seconds of looper time cover the first fetch and one retry, hence a fetch count of
        // 2.
        idle(2000);
        assertEquals(2, AppLinkData.fetchCount);
        ShellTestSupport.await(() -> shell.controller.timeoutTimer != null); // Branch's post answered
        // Another 1.5 s brings the last retry; when it finds no link, the failure arrives as an
        // event whose value is empty.
        idle(1500);
        awaitBodies(List.of(event("")));
        // Five more seconds plus a real-time pause leave room for a fourth fetch or a duplicate
        // failure event; the counts show neither happened.
        idle(5000);
        Thread.sleep(300);
        assertEquals(3, AppLinkData.fetchCount);
        assertEquals(1, Collections.frequency(shell.server.getReceivedBodies(), event("")));
    }
}

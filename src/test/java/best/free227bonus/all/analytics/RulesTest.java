/*
 * Checks the timing rules of the controller's loops and pollers by stepping Robolectric's
 * main-looper clock to exact moments. Setup removes the controller's own start-wait loop, sets
 * timeoutTimer, lets the SDK work settle, then resets the OneSignal and Kochava statics. begin
 * records the start time and sends the first message, and at and ticksAt move the clock to times
 * relative to that start. The tests cover when the task loop posts device info, each poller's
 * schedule and stopping rule, which URL WebLoadTask loads, and how a redirect answer is handled.
 */
package best.free227bonus.all.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.kochava.base.Tracker;
import com.onesignal.OneSignal;

import java.time.Duration;
import java.util.Timer;
import java.util.function.IntSupplier;
import java.util.stream.LongStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private static final Looper MAIN = Looper.getMainLooper();
    private ShellTestSupport shell;
    private WebController c;
    private SessionData cfg;
    private long start;

    @Before
    public void launch() throws Exception {
        shell = new ShellTestSupport(null);
        c = shell.controller;
        cfg = c.config;
        // no own start wait; the SDKs settle; answers start no OneSignal polls
        c.retryHandler.removeCallbacksAndMessages(null);
        c.timeoutTimer = new Timer();
        idle(5000);
        OneSignal.reset();
        Tracker.reset();
    }

    @After
    public void close() {
        shell.close();
    }

    private static void idle(long ms) {
        shadowOf(MAIN).idleFor(Duration.ofMillis(ms));
    }

    private Handler begin(Handler h) {
        // uptimeMillis follows the looper clock, so every later time is measured from the moment
        // the first message is sent.
        start = SystemClock.uptimeMillis();
        h.sendEmptyMessage(0);
        return h;
    }

    private void at(long ms) {
        // The clock can only move forward by the difference, so calls to at must come in rising
        // order of time.
        idle(start + ms - SystemClock.uptimeMillis());
    }

    // the counter reads k-1 just before the k-th tick time and k at it; no tick after the last
    private void ticksAt(IntSupplier counter, long... times) {
        // Example for times 0 and 500: at 0 the counter must read 1, at 499 still 1, and at 500 it
        // must read 2; a time of 0 has no before-check.
        for (int k = 0; k < times.length; k++) {
            if (times[k] > 0) {
                at(times[k] - 1);
                assertEquals("before " + times[k], k, counter.getAsInt());
            }
            at(times[k]);
            assertEquals("at " + times[k], k + 1, counter.getAsInt());
        }
        // A further 20 s with no change proves the loop stopped after its last listed tick.
        idle(20000);
        assertEquals(times.length, counter.getAsInt());
    }

    private long devicePosts() {
        // Only device-info posts carry packageName, so event posts are left out of this count.
        return shell.server.getReceivedBodies().stream().filter(b -> b.contains("\"packageName\"")).count();
    }

    // gathered by the second alternative of each condition
    private void gatheredByFallbacks() {
        // Every first alternative is emptied and every second alternative set, so an early post
        // depends on all of them; flipping any one field, as each gap does, must keep the loop
        // polling.
        cfg.advertisingId = cfg.referrerValue = cfg.deepLinkUrl = null;
        cfg.errorMessage = cfg.referrerSource = "x";
        cfg.retryCount = FacebookEvents.deepLinkRetries;
        cfg.conversionData = cfg.attributionData = cfg.branchParams = null;
        cfg.tokenReady = cfg.trackingEnabled = cfg.pushEnabled = false;
    }

    private Handler startTaskLoop() {
        // The countdown starts from the full start wait; the test below expects the post at
        // exactly 10000 ms and not before.
        c.remainingSeconds = WebController.START_WAIT_SECONDS;
        return begin(c.retryHandler = new TaskLoopHandler(c, MAIN));
    }

    @Test
    public void taskLoopPostsWhenAllIsGatheredOrTheWaitEnds() throws Exception {
        // With two retries, the third gap sets retryCount to 1, one short of the limit.
        FacebookEvents.deepLinkRetries = 2;
        // Waits until the advertising id lookup has filled one of its two fields before the fields
        // are set by hand.
        ShellTestSupport.await(() -> cfg.advertisingId != null || cfg.errorMessage != null);
        Runnable[] gaps = {
            () -> cfg.errorMessage = null,
            () -> cfg.referrerSource = null,
            () -> cfg.retryCount = FacebookEvents.deepLinkRetries - 1,
            () -> cfg.tokenReady = true,
            () -> cfg.trackingEnabled = true,
            () -> cfg.pushEnabled = true};
        for (Runnable gap : gaps) {
            gatheredByFallbacks();
            gap.run();
            Handler h = startTaskLoop();
            at(1000);
            // The same handler still sitting in retryHandler after a second means nothing was
            // posted; its messages are removed so it stops before the next round.
            assertSame("still polling", h, c.retryHandler);
            h.removeCallbacksAndMessages(null);
        }
        // one piece missing: posts only when the start wait runs out
        Handler h = startTaskLoop();
        at(9999);
        assertSame(h, c.retryHandler);
        at(10000);
        // retryHandler is set to null when the loop posts and stops.
        assertNull(c.retryHandler);
        ShellTestSupport.await(() -> devicePosts() == 1);

        gatheredByFallbacks();
        startTaskLoop();
        // idle(0) runs only the first message: with everything gathered, the post happens on that
        // very tick.
        idle(0);
        assertNull("posts early and stops", c.retryHandler);
        ShellTestSupport.await(() -> devicePosts() == 2);

        // The first alternatives present and the second ones absent also lead to a post on the
        // first tick.
        cfg.advertisingId = cfg.referrerValue = cfg.deepLinkUrl = "x";
        cfg.conversionData = cfg.attributionData = cfg.branchParams = "{}";
        cfg.errorMessage = cfg.referrerSource = null;
        cfg.retryCount = 0;
        cfg.tokenReady = cfg.trackingEnabled = cfg.pushEnabled = true;
        startTaskLoop();
        idle(0);
        assertNull(c.retryHandler);
        ShellTestSupport.await(() -> devicePosts() == 3);
    }

    @Test
    public void subscriptionPollBacksOffAndStops() {
        OneSignal.userId = OneSignal.pushToken = null;
        cfg.userId = cfg.pushToken = null;
        ConsentTracker.pollCount = 0;
        ConsentTracker.subscriptionPollHandler = begin(new SubscriptionPollHandler(MAIN));
        // The expected schedule is every 500 ms up to 2 s, every second up to 7 s, then every 2 s
        // up to 17 s: 15 ticks in all, after which the handler clears itself.
        ticksAt(() -> ConsentTracker.pollCount,
                0, 500, 1000, 1500, 2000, 3000, 4000, 5000, 6000, 7000, 9000, 11000, 13000, 15000, 17000);
        assertNull(ConsentTracker.subscriptionPollHandler);

        // one id is not enough; both stop it
        OneSignal.pushToken = "token";
        ConsentTracker.pollCount = 0;
        ConsentTracker.subscriptionPollHandler = begin(new SubscriptionPollHandler(MAIN));
        at(0);
        assertNotNull(ConsentTracker.subscriptionPollHandler);
        OneSignal.userId = "user";
        at(500);
        assertNull(ConsentTracker.subscriptionPollHandler);
        // Two polls: the tick at 0 saw only the token, and the tick at 500 saw both ids.
        assertEquals(2, ConsentTracker.pollCount);
    }

    @Test
    public void pollHandlerTriesTenTimesAndSendsOneEvent() throws Exception {
        cfg.userId = cfg.pushToken = null;
        ConsentTracker.idsPollCount = 0;
        ConsentTracker.idsPollHandler = begin(new PollHandler(MAIN));
        // Ten ticks 250 ms apart find no ids, and no event is sent when they run out.
        ticksAt(() -> ConsentTracker.idsPollCount, 0, 250, 500, 750, 1000, 1250, 1500, 1750, 2000, 2250);
        assertEquals(0, shell.server.getReceivedBodies().size());

        ConsentTracker.idsPollCount = 0;
        ConsentTracker.idsPollHandler = begin(new PollHandler(MAIN));
        // Ids set between the ticks at 250 and 500 are seen at 500; the handler clears itself and
        // sends one event, and the later idle and sleep show no second one follows.
        at(250);
        cfg.userId = "user";
        cfg.pushToken = "token";
        at(500);
        assertNull(ConsentTracker.idsPollHandler);
        ShellTestSupport.await(() -> shell.server.getReceivedBodies().size() == 1);
        idle(3000);
        Thread.sleep(200);
        assertEquals(1, shell.server.getReceivedBodies().size());
    }

    @Test
    public void sessionHostTicksSixTimesAndSendsTheTagThrice() {
        // both pending: the external id is never confirmed (its answer's keys are hidden)
        cfg.externalUserId = "ext";
        cfg.tagValue = "vip";
        cfg.sendAttempts = 0;
        ConsentTracker.tickCount = 0;
        ConsentTracker.sessionHandler = begin(new SessionHost(MAIN));
        // Six ticks one second apart, of which three sent the tag, while OneSignal is left holding
        // both the tag and the external id.
        ticksAt(() -> ConsentTracker.tickCount, 0, 1000, 2000, 3000, 4000, 5000);
        assertEquals(3, cfg.sendAttempts);
        assertEquals("[vip]", OneSignal.tags.values().toString());
        assertEquals("ext", OneSignal.externalUserId);
    }

    @Test
    public void attributionPollStopsAtTheLimitOrOnAnAnswer() {
        AttributionTracker.pollAttempts = 0;
        AttributionTracker.pollHandler = begin(new AttributionPollHandler(MAIN));
        // MAX_ATTEMPTS ticks at 250 ms steps from 0; three attempts, for example, would fall at 0,
        // 250 and 500.
        ticksAt(() -> AttributionTracker.pollAttempts,
                LongStream.range(0, AttributionPollHandler.MAX_ATTEMPTS).map(i -> 250 * i).toArray());

        cfg.attributionData = null;
        AttributionTracker.pollAttempts = 0;
        AttributionTracker.pollHandler = begin(new AttributionPollHandler(MAIN));
        // Attribution set after the 250 ms tick is read at 500, the third attempt, which stores it
        // and stops the poll; the count then stays at 3.
        at(250);
        assertNull(cfg.attributionData);
        Tracker.attribution = "{\"attribution\":\"paid\"}";
        Tracker.configure(new Tracker.Configuration(shell.activity));
        at(500);
        assertEquals(Tracker.attribution, cfg.attributionData);
        assertNull(AttributionTracker.pollHandler);
        idle(2000);
        assertEquals(3, AttributionTracker.pollAttempts);
    }

    private String load(boolean reloadFirst, boolean useLanding, boolean force) {
        // The task runs inline on the test thread; the result is null when no web view has been
        // created.
        new WebLoadTask(c, reloadFirst, useLanding, force).run();
        return c.webView == null ? null : shadowOf(c.webView).getLastLoadedUrl();
    }

    @Test
    public void webLoadTaskChoosesTheUrl() {
        load(true, true, false);
        // With no URL configured, the task creates no web view at all.
        assertNull("nothing to load", c.webView);
        String landing = cfg.landingUrl = "http://landing/";
        String fallback = cfg.fallbackUrl = "http://fallback/";
        String reload = cfg.reloadUrl = "http://reload/";
        // Arguments are reloadFirst, useLanding and force. useLanding picks the landing URL; with
        // loaded cleared and useLanding off, the fallback is loaded, then the reload URL next, and
        // the landing URL again once reloadUrl is null.
        assertEquals(landing, load(true, true, false));
        c.loaded = false;
        assertEquals(fallback, load(true, false, false));
        assertEquals(reload, load(true, false, false));
        cfg.reloadUrl = null;
        assertEquals(landing, load(true, false, false));

        // With reloadFirst off, reload() runs only when the call is forced and reloadUrl is set,
        // and the forced call still loads the landing URL.
        load(false, true, true);
        assertEquals("no reloadUrl", 0, shadowOf(c.webView).getReloadInvocations());
        cfg.reloadUrl = reload;
        load(false, true, false);
        assertEquals("not forced", 0, shadowOf(c.webView).getReloadInvocations());
        assertEquals(landing, load(false, true, true));
        assertEquals(1, shadowOf(c.webView).getReloadInvocations());
    }

    @Test
    public void redirectAnswerIsNotTakenAsAPageAndA200IsMerged() throws Exception {
        // timeoutTimer is cleared so that a non-null value afterwards would show handleResponse
        // ran.
        c.timeoutTimer.cancel();
        c.timeoutTimer = null;
        String landing = "http://landing/after";
        shell.server.setLandingUrl(landing);
        // The server answers the next post with a redirect; after real and looper time, the
        // landing URL is still null and only one post arrived, so the redirect was neither
        // followed nor treated as a page.
        shell.server.redirectNext();
        c.collectDeviceInfo();
        ShellTestSupport.await(() -> shell.server.getReceivedBodies().size() == 1);
        Thread.sleep(500);
        idle(100);
        assertNull("handleResponse not called", c.timeoutTimer);
        assertNull(cfg.landingUrl);
        assertEquals(1, shell.server.getReceivedBodies().size());

        // This post gets a normal 200 answer, whose landing URL is merged into the session.
        c.collectDeviceInfo();
        ShellTestSupport.await(() -> landing.equals(cfg.landingUrl));
    }
}

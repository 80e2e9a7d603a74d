/*
 * Builds a Robolectric fixture for the web shell. It starts a StubServer on a free loopback port,
 * sets up MenuActivity, and points the WebController singleton's config.dataHost at that server. A
 * test then advances the main looper past the start wait with passStartWait, waits on controller
 * state with awaitFirstAnswer or await, and ends with close. close cancels the controller's timers
 * and stops the server.
 */
package best.free227bonus.all.analytics;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import best.free227bonus.all.MenuActivity;
import best.free227bonus.all.server.StubServer;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

// Launches the menu as the launcher does, with the shell pointed at a server stand-in on loopback
public final class ShellTestSupport {
    public final StubServer server;
    public final ActivityController<MenuActivity> activityController;
    public final MenuActivity activity;
    public final WebController controller;

    public ShellTestSupport(String landingUrl) throws Exception {
        // Port 0 lets the system pick a free port, so parallel or repeated runs never collide;
        // getUrl() later reports the real port.
        server = new StubServer(landingUrl).start(0);
        activityController = Robolectric.buildActivity(MenuActivity.class).setup();
        activity = activityController.get();
        controller = WebController.getInstance();
        // Set after setup() but before any looper time has passed.
        controller.config.dataHost = server.getUrl();
    }

    // Runs the start wait, after which the shell posts what it gathered
    public void passStartWait() {
        // Idles one second past the wait so the delayed post is surely due. For example, a
        // START_WAIT_SECONDS of 5 idles for 6 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds((long) WebController.START_WAIT_SECONDS + 1));
    }

    // Waits for the server's first answer and lets the screen take it in
    public void awaitFirstAnswer() throws InterruptedException {
        // A non-null timeoutTimer is taken as the sign that the answer was handled. The extra idle
        // runs whatever that handling posted to the main thread.
        await(() -> controller.timeoutTimer != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Idles the main looper until the condition holds, the server and SDK threads running meanwhile
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock limit of ten seconds. Each 20 ms sleep gives the background threads time
        // before the main looper's posted work runs again.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public void close() {
        // Read once into a local, so the null check and cancel act on the same timer. Either timer
        // may be null if the shell never started it.
        java.util.Timer poll = controller.pollTimer;
        if (poll != null) {
            poll.cancel();
        }
        if (controller.timeoutTimer != null) {
            controller.timeoutTimer.cancel();
        }
        server.stop();
    }
}

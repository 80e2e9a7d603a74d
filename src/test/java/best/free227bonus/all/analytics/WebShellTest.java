/*
 * Robolectric tests of the web shell around MenuActivity. Each test builds a ShellTestSupport,
 * drives the main looper while the server answers on its own thread, and checks the state of the
 * controller, the web view and the activity. The tests cover loading the landing page full screen,
 * staying on the menu without one, keyboard handling, page messages, touches and the inactivity
 * event, offline handling and reload, popups with back, and full-screen video. The @After hook
 * closes the fixture, so every test must assign shell first.
 */
package best.free227bonus.all.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import best.free227bonus.all.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebShellTest {
    private ShellTestSupport shell;

    @After
    public void close() {
        shell.close();
    }

    /**
     * await polls because the server answers on another thread; webView stays null until an answer
     * with a landing URL has been handled.
     */
    private BridgeWebView openLandingPage() throws Exception {
        shell = new ShellTestSupport("https://landing.example/page");
        shell.passStartWait();
        ShellTestSupport.await(() -> shell.controller.webView != null);
        return shell.controller.webView;
    }

    /**
     * Masks out every system UI flag except the fullscreen bit.
     */
    private boolean fullScreen() {
        return (shell.activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void landingUrlIsLoadedFullScreen() throws Exception {
        BridgeWebView webView = openLandingPage();
        assertEquals("https://landing.example/page", shadowOf(webView).getLastLoadedUrl());
        assertNull(shell.activity.findViewById(R.id.start_button));
        assertTrue(fullScreen());

        // A one-element array lets the listener lambda count. Zero layouts over three seconds of
        // looper time means the full-screen page causes no repeated layout passes.
        int[] layouts = {0};
        shell.activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> layouts[0]++);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, layouts[0]);
    }

    @Test
    public void noLandingUrlLeavesTheMenu() throws Exception {
        // With a null landing URL the server answers {}, so no web view should be created.
        shell = new ShellTestSupport(null);
        shell.passStartWait();
        shell.awaitFirstAnswer();
        assertNull(shell.controller.webView);
        assertNotNull(shell.activity.findViewById(R.id.start_button));
    }

    @Test
    public void keyboardLeavesFullScreenAndItsCloseReturnsToIt() throws Exception {
        openLandingPage();
        int height = shell.activity.getResources().getDisplayMetrics().heightPixels;
        // Half the screen height as the visible bottom looks like an open keyboard; full height,
        // set later, looks like a closed one.
        int[] visibleBottom = {height / 2};
        View decor = new View(shell.activity) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect outRect) {
                outRect.set(0, 0, 100, visibleBottom[0]);
            }
        };
        // The listener is given the fake view and called directly, so no real layout or keyboard
        // is needed.
        KeyboardLayoutListener listener = new KeyboardLayoutListener(new WebLoadTask(shell.controller, false, false, false), decor);
        listener.onGlobalLayout();
        assertFalse(fullScreen());
        visibleBottom[0] = height;
        listener.onGlobalLayout();
        assertTrue(fullScreen());
    }

    @Test
    public void pageMessagesAndTouchesKeepThePageAndInactivitySendsAnEvent() throws Exception {
        BridgeWebView webView = openLandingPage();
        SessionData config = shell.controller.config;
        ((JsBridgeInterface) shadowOf(webView).getJavascriptInterface("")).receiveMessage("https://landing.example/level2");
        // A message from the page is stored as the URL to reload.
        assertEquals("https://landing.example/level2", config.reloadUrl);

        // Clearing both values first shows that the touch itself restores them: reloadUrl back to
        // the landing page, lastActivityTime to now.
        config.reloadUrl = null;
        config.lastActivityTime = 0;
        webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("https://landing.example/page", config.reloadUrl);
        assertTrue(System.currentTimeMillis() - config.lastActivityTime < 5000);

        // Right after a touch the inactivity task posts nothing. Moving lastActivityTime back by
        // timeoutSeconds*1000 + 1 ms (for 60 seconds, 60001 ms) puts it just past the limit, so
        // exactly one more body reaches the server.
        int posted = shell.server.getReceivedBodies().size();
        new PeriodicTimeoutTask(shell.controller).run();
        assertEquals(posted, shell.server.getReceivedBodies().size());
        config.lastActivityTime -= config.timeoutSeconds * 1000L + 1;
        new PeriodicTimeoutTask(shell.controller).run();
        ShellTestSupport.await(() -> shell.server.getReceivedBodies().size() == posted + 1);
    }

    @Test
    public void offlineShowsANoticeAndGoingOnlineReloadsThePage() throws Exception {
        BridgeWebView first = openLandingPage();
        // the probe's host is hidden: it reaches this machine's port 53, where nothing listens yet
        ShellTestSupport.await(() -> shell.controller.activityHost.getStatus() == -1);
        assertNotNull(ShadowToast.getLatestToast());
        shell.controller.config.reloadUrl = "https://landing.example/saved";
        // Listening on loopback port 53 lets the probe connect for this one check. The socket
        // closes when the try ends.
        try (ServerSocket dns = new ServerSocket(53, 1, InetAddress.getLoopbackAddress())) {
            new ConnectivityCheckTask(shell.controller).run();
        }
        // A different web view from the first shows the page was rebuilt. It must load the saved
        // reloadUrl, the old view must be detached, and pollTimer must be cleared.
        ShellTestSupport.await(() -> shell.controller.webView != null && shell.controller.webView != first);
        assertEquals(1, shell.controller.activityHost.getStatus());
        assertEquals("https://landing.example/saved", shadowOf(shell.controller.webView).getLastLoadedUrl());
        assertNull(first.getParent());
        assertNull(shell.controller.pollTimer);
    }

    @Test
    public void popupClosesOnBackAndFullScreenVideoComesAndGoes() throws Exception {
        BridgeWebView webView = openLandingPage();
        AlertHost chrome = webView.getChromeClient();
        // onCreateWindow fills in the transport sent through the message, as WebView expects for a
        // new window.
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        chrome.onCreateWindow(webView, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        WebView popup = transport.getWebView();
        assertTrue(popup instanceof BridgeWebView);
        assertEquals(webView, popup.getParent());
        // The first back closes the popup and keeps the activity; the second, with no popup left,
        // finishes it.
        shell.activity.onBackPressed();
        assertNull(popup.getParent());
        assertFalse(shell.activity.isFinishing());
        shell.activity.onBackPressed();
        assertTrue(shell.activity.isFinishing());

        // Any view serves as the custom view. The flag records that onHideCustomView invoked the
        // callback.
        View video = new View(shell.activity);
        boolean[] hidden = {false};
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.GONE, webView.getVisibility());
        // The custom view is placed in a container made visible while the web view is gone.
        assertEquals(View.VISIBLE, ((View) video.getParent()).getVisibility());
        chrome.onHideCustomView();
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertNull(video.getParent());
        assertTrue(hidden[0]);
    }
}

package best.free227bonus.all.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import best.free227bonus.all.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebShellTest {
    private ShellTestSupport shell;

    @After
    public void close() {
        shell.close();
    }

    @Test
    public void landingUrlIsLoadedFullScreen() throws Exception {
        shell = new ShellTestSupport("https://landing.example/page");
        shell.passStartWait();
        ShellTestSupport.await(() -> shell.controller.webView != null);
        BridgeWebView webView = shell.controller.webView;
        assertEquals("https://landing.example/page", shadowOf(webView).getLastLoadedUrl());
        assertNull(shell.activity.findViewById(R.id.start_button));
        int flags = shell.activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void noLandingUrlLeavesTheMenu() throws Exception {
        shell = new ShellTestSupport(null);
        shell.passStartWait();
        ShellTestSupport.await(() -> shell.controller.timeoutTimer != null);
        assertNull(shell.controller.webView);
        assertNotNull(shell.activity.findViewById(R.id.start_button));
    }
}

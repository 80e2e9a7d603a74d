/*
 * Runs the app's menu screen under Robolectric as a single test and prints a short report of what
 * happens. App output is muted while it runs, and the report is written through the saved stream.
 * The landing URL comes from a system property and is handed to ShellTestSupport, which builds the
 * activity and its server. The test reads the two buttons, passes the start wait and waits for the
 * first post. It then reports whether the controller ended up with a web view and, if so, what it
 * loaded.
 */
package best.free227bonus.all;

import android.widget.Button;

import java.io.OutputStream;
import java.io.PrintStream;

import best.free227bonus.all.analytics.ShellTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

// The README's start command: launches MenuActivity as the launcher does, against the server stand-in
// answering the landing URL given as -DlandingUrl (none: no page), and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        PrintStream out = System.out;
        // Anything the app prints goes to a null stream, so only the report lines written through
        // the saved out stay visible.
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        ShellTestSupport shell = new ShellTestSupport(System.getProperty("landingUrl"));
        try {
            out.println("Server stand-in: " + shell.server.getUrl());
            Button start = shell.activity.findViewById(R.id.start_button);
            Button exit = shell.activity.findViewById(R.id.exit_button);
            out.println("Menu shows: [" + start.getText() + "] [" + exit.getText() + "]");
            shell.passStartWait();
            shell.awaitFirstAnswer();
            out.println("Server received: " + shell.server.getReceivedBodies().get(0));
            // A null web view means the server's answer carried no landing page, so the menu is
            // still on screen.
            if (shell.controller.getWebView() == null) {
                out.println("Screen shows: the menu (no landing page)");
            } else {
                out.println("Screen shows: full-screen web page " + shadowOf(shell.controller.getWebView()).getLastLoadedUrl());
            }
        } finally {
            // Closing the shell before restoring System.out keeps any output printed during
            // shutdown muted too.
            shell.close();
            System.setOut(out);
        }
    }
}

/*
 * Exercises MenuActivity as launched by ShellTestSupport with no landing URL. One test checks the
 * buttons' text and that nothing reaches the server until the start wait is passed; after that,
 * the first body must carry the app's package name. The other test checks the Exit confirmation:
 * Cancel must keep the menu open, and Positive is checked only for which listener it holds.
 */
package best.free227bonus.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import best.free227bonus.all.analytics.ShellTestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private ShellTestSupport shell;

    @Before
    public void launch() throws Exception {
        shell = new ShellTestSupport(null);
    }

    @After
    public void close() {
        shell.close();
    }

    @Test
    public void launchShowsTheMenuAndPostsAfterTheStartWait() throws Exception {
        Button start = shell.activity.findViewById(R.id.start_button);
        Button exit = shell.activity.findViewById(R.id.exit_button);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Start", start.getText().toString());
        assertEquals("Exit", exit.getText().toString());
        // The device post is held back by the start wait, so at this point the server must have
        // received nothing.
        assertTrue(shell.server.getReceivedBodies().isEmpty());
        shell.passStartWait();
        ShellTestSupport.await(() -> !shell.server.getReceivedBodies().isEmpty());
        assertTrue(shell.server.getReceivedBodies().get(0).contains("\"packageName\":\"best.free227bonus.all\""));
    }

    @Test
    public void exitAsksFirstAndCancelKeepsTheMenu() {
        shell.activity.findViewById(R.id.exit_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the positive answer ends the process, so only its wiring is checked
        Object alert = ReflectionHelpers.getField(dialog, "mAlert");
        Message positive = ReflectionHelpers.getField(alert, "mButtonPositiveMessage");
        assertTrue(positive.obj instanceof ExitAppOnClickListener);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative click posts its dismissal, so the looper is idled before the dialog and
        // activity state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(shell.activity.isFinishing());
    }
}

/*
 * Checks that the menu's Start button launches GameActivity and that the game's clock and
 * back-button dialog behave. The intent captured from the menu is replayed into Robolectric to
 * build the game. The test waits until the time view ticks over, then presses back twice: Negative
 * must leave the game running, and Positive must finish it.
 */
package best.free227bonus.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import best.free227bonus.all.analytics.ShellTestSupport;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private ShellTestSupport shell;
    private ActivityController<GameActivity> gameController;

    @After
    public void close() {
        shell.close();
        gameController.destroy();
    }

    @Test
    public void startOpensTheGameWhoseTimeAdvancesAndBackAsksBeforeLeaving() throws Exception {
        shell = new ShellTestSupport(null);
        shell.activity.findViewById(R.id.start_button).performClick();
        Intent started = shadowOf(shell.activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured intent gives the game exactly what the menu sent, and setup()
        // drives it through create, start and resume.
        gameController = Robolectric.buildActivity(GameActivity.class, started).setup();
        GameActivity game = gameController.get();
        TextView time = game.findViewById(R.id.time_view);
        assertEquals("00:00", time.getText().toString());
        // await polls in real time, so the clock has to advance by itself until it shows one
        // elapsed second.
        ShellTestSupport.await(() -> time.getText().toString().equals("00:01"));

        game.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The click only posts the dismissal, so the main looper is idled before isShowing and
        // isFinishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        game.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }
}

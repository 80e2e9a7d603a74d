/*
 * Drives the web page's JavaScript dialogs, geolocation prompt and file chooser through the chrome
 * client of the shell's web view. Setup serves a landing URL, passes the start wait and waits
 * until the controller has a web view. Each test calls AlertHost directly, answers the resulting
 * AlertDialog with click, and checks what the page received. The JsResult receivers append to
 * confirmed, so only confirmed answers appear in that list, while cancellations are read from the
 * Robolectric shadow.
 */
package best.free227bonus.all.analytics;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

// The page's dialogs and file chooser, answered through the shell's AlertHost
@RunWith(RobolectricTestRunner.class)
public class PageDialogsTest {
    private ShellTestSupport shell;
    private AlertHost host;
    private BridgeWebView web;
    private final List<JsResult> confirmed = new ArrayList<>();

    @Before
    public void showPage() throws Exception {
        // A landing URL is required here, because without one the controller never creates the web
        // view these tests use.
        shell = new ShellTestSupport("https://landing.example/page");
        shell.passStartWait();
        ShellTestSupport.await(() -> shell.controller.webView != null);
        web = shell.controller.webView;
        host = web.getChromeClient();
    }

    @After
    public void close() {
        shell.close();
    }

    // Clicks a button of the latest dialog; returns the dialog's message
    private static String click(int button) {
        // The message is read before the click because the click dismisses the dialog, and the
        // idle then lets that dismissal run.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void alertShowsTheMessageAndAnswersThePage() {
        JsResult result = new JsResult(confirmed::add);
        // onJsAlert claims the dialog by returning true and settles the page's result at once
        // through cancel, before OK is clicked.
        assertTrue(host.onJsAlert(web, "u", "Saved!", result));
        assertTrue(shadowOf(result).wasCancelled());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button is the alert's only button; click returns the message the dialog
        // showed.
        assertEquals("Saved!", click(BUTTON_NEUTRAL));
        assertFalse(dialog.isShowing());
    }

    // Shadowed JsResult.cancel() records instead of answering the receiver; confirm() answers it
    @Test
    public void confirmAndPromptAnswerOkOrCancelOrDismiss() {
        JsResult ok = new JsResult(confirmed::add);
        JsResult no = new JsResult(confirmed::add);
        // OK confirms, so ok's result is true and ok reaches confirmed; Cancel cancels, so no is
        // recorded only by its shadow.
        host.onJsConfirm(web, "u", "Delete?", ok);
        assertEquals("Delete?", click(BUTTON_POSITIVE));
        host.onJsConfirm(web, "u", "Delete?", no);
        click(BUTTON_NEGATIVE);
        assertTrue(ok.getResult());
        assertTrue(shadowOf(no).wasCancelled());

        JsPromptResult typed = new JsPromptResult(confirmed::add);
        JsPromptResult dropped = new JsPromptResult(confirmed::add);
        host.onJsPrompt(web, "u", "Name?", "guest", typed);
        // The prompt's view is an EditText prefilled with the default value, and whatever it holds
        // when OK is pressed becomes the string result.
        EditText input = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("guest", input.getText().toString());
        input.setText("Bob");
        assertEquals("Name?", click(BUTTON_POSITIVE));
        assertEquals("Bob", typed.getStringResult());
        host.onJsPrompt(web, "u", "Name?", "guest", dropped);
        click(BUTTON_NEGATIVE);
        assertTrue(shadowOf(dropped).wasCancelled());
        // Only the two confirmed answers reach the receiver, in the order they were given; the
        // cancelled ones never do.
        assertEquals(List.of(ok, typed), confirmed);

        // Back or a tap outside cancels the dialog: the page gets its answer all the same
        JsResult backed = new JsResult(confirmed::add);
        JsPromptResult tappedOut = new JsPromptResult(confirmed::add);
        host.onJsConfirm(web, "u", "Delete?", backed);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        host.onJsPrompt(web, "u", "Name?", "guest", tappedOut);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // Both cancellations are dispatched through the main looper, so it is idled once before
        // either result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(backed).wasCancelled());
        assertTrue(shadowOf(tappedOut).wasCancelled());
    }

    @Test
    public void geolocationIsAllowedOnlyOnOk() {
        List<String> calls = new ArrayList<>();
        for (int button : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE}) {
            // Each round answers a fresh prompt: OK grants and Cancel denies, and retain is false
            // both times, so the choice is never remembered.
            host.onGeolocationPermissionsShowPrompt("https://maps.example",
                    (origin, allow, retain) -> calls.add(origin + " " + allow + " " + retain));
            assertEquals("https://maps.example", click(button));
        }
        assertEquals(List.of("https://maps.example true false", "https://maps.example false false"), calls);
    }

    @Test
    public void fileChooserAsksPermissionThenGivesTheChosenFile() {
        List<Uri[]> files = new ArrayList<>();
        ValueCallback<Uri[]> page = files::add;
        ShadowActivity activity = shadowOf(shell.activity);
        // onShowFileChooser takes the request by returning true, but first asks for a runtime
        // permission rather than opening the chooser.
        assertTrue(host.onShowFileChooser(web, page, null));
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        // The permission request also appears as a started activity; it is drained so the next
        // check proves no chooser has opened yet.
        activity.getNextStartedActivityForResult(); // the system's permission screen
        assertNull(activity.getNextStartedActivityForResult());

        // The permission is granted in the shadow and the callback is replayed with 0,
        // PackageManager's granted code, which makes the host open the chooser.
        shadowOf(shell.activity.getApplication()).grantPermissions(request.requestedPermissions);
        shell.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        Intent chooser = activity.getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/photo/7");
        // A RESULT_OK intent carrying data becomes a one-element Uri array handed to the page's
        // callback.
        activity.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(1, files.size());
        assertArrayEquals(new Uri[] {photo}, files.get(0));
    }

    @Test
    public void fileChooserGivesNullWhenDeniedOrCancelled() {
        List<Object> files = new ArrayList<>();
        ShadowActivity activity = shadowOf(shell.activity);
        host.onShowFileChooser(web, files::add, null);
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        activity.getNextStartedActivityForResult();
        // A result of -1 is a denial: no chooser opens and the page's callback gets null.
        shell.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        assertNull(activity.getNextStartedActivityForResult());
        host.onShowFileChooser(web, files::add, null);
        activity.getNextStartedActivityForResult();
        // Empty arrays, which Android sends when the permission request is interrupted, are
        // treated like a denial.
        shell.activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertNull(activity.getNextStartedActivityForResult());

        // With the permission already granted, the chooser opens straight away; cancelling it also
        // hands the page null.
        shadowOf(shell.activity.getApplication()).grantPermissions(request.requestedPermissions);
        host.onShowFileChooser(web, files::add, null);
        Intent chooser = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(chooser, Activity.RESULT_CANCELED, null);
        // Three nulls, one for each path, show that the page's callback is answered exactly once
        // for every request.
        assertEquals(Arrays.asList(null, null, null), files);
    }
}

/*
 * Watches layout passes of a view to judge whether the soft keyboard is open, then takes the
 * WebController out of fullscreen while the keyboard shows and back into fullscreen otherwise.
 */
package best.free227bonus.all.analytics;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WebLoadTask owner;
    final View view;

    @Override
    public void onGlobalLayout() {
        // The full screen height comes from the display metrics of the host's resources, so it can
        // be compared with the visible frame below.
        DisplayMetrics displayMetrics = owner.controller.activityHost.getContext().getResources().getDisplayMetrics();
        WebController.logLayoutChanged();
        Rect rect = new Rect();
        WebController.logRectCreated();
        WebController.logFrameRequested();
        view.getWindowVisibleDisplayFrame(rect);
        WebController.logFrameMeasured();
        WebController.logHeightRead();
        WebController.logHeightCompared();
        WebController.logThresholdChecked();
        // more than 100 px hidden at the bottom means the soft keyboard is showing
        if (displayMetrics.heightPixels - rect.bottom > 100) {
            WebController.logKeyboardShown();
            WebController.logKeyboardHandled();
            // For example, with heightPixels 1920 and rect.bottom 1100, 820 px are hidden and
            // fullscreen is left. With rect.bottom 1880 only 40 px are hidden and the next line
            // runs.
            owner.controller.exitFullscreen();
            return;
        }
        // This runs on every layout pass without the keyboard, so enterFullscreen is called again
        // even when nothing changed.
        owner.controller.enterFullscreen();
    }

    KeyboardLayoutListener(WebLoadTask owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}

package best.free227bonus.all.analytics;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Runs three static AppContext steps and then shows a long, centred toast with a decoded message,
 * using the activity's application context. getActivity must return a non-null activity when this
 * runs, and Toast needs a thread with a looper.
 */
final class ToastRunnable implements Runnable {
    final AppContext appContext;

    @Override
    public void run() {
        AppContext.prepareContext();
        AppContext.loadPreferences();
        AppContext.refreshSession();
        Toast toast = Toast.makeText(appContext.getActivity().getApplicationContext(), AppContext.decodeString(""), Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    ToastRunnable(AppContext appContext) {
        this.appContext = appContext;
    }
}

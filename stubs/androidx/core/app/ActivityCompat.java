// Stand-in for androidx.core's ActivityCompat: requestPermissions, handed on to the framework.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Always calls the framework method; the library also handles platforms before API 23.
        activity.requestPermissions(permissions, requestCode);
    }
}

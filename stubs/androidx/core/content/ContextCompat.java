// Stand-in for androidx.core's ContextCompat: checkSelfPermission, handed on to the framework.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Always calls the framework method; the library also supports platforms before API 23.
        return context.checkSelfPermission(permission);
    }
}

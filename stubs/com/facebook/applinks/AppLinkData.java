// Stand-in for the Facebook SDK's AppLinkData: no campaign, so fetchDeferredAppLinkData calls back
// with null (posted to the main looper), unless a test has set nextTargetUri (and nextArgumentBundle)
// for the next fetch.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class AppLinkData {
    /** Test hooks: the deferred link the next fetch gives (then cleared); null means none. */
    public static volatile Uri nextTargetUri;
    public static volatile Bundle nextArgumentBundle;
    /** How many times the app fetched. */
    public static volatile int fetchCount;

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri targetUri;
    private final Bundle argumentBundle;

    private AppLinkData(Uri targetUri, Bundle argumentBundle) {
        this.targetUri = targetUri;
        this.argumentBundle = argumentBundle;
    }

    /**
     * The context is ignored and no request is made; the answer comes only from the test hooks,
     * which are used up by one fetch.
     */
    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        AppLinkData data;
        synchronized (AppLinkData.class) {
            fetchCount++;
            data = nextTargetUri == null ? null : new AppLinkData(nextTargetUri, nextArgumentBundle);
            nextTargetUri = null;
            nextArgumentBundle = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> handler.onDeferredAppLinkDataFetched(data));
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public Bundle getArgumentBundle() {
        return argumentBundle;
    }

    /** Test hook: no deferred link, no fetch counted. */
    public static void reset() {
        nextTargetUri = null;
        nextArgumentBundle = null;
        fetchCount = 0;
    }
}

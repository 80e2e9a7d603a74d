// Stand-in for the Play Install Referrer library's client. Like a device without the Play Store:
// startConnection answers SERVICE_UNAVAILABLE, unless a test has set `referrer` beforehand, in
// which case it answers OK and getInstallReferrer() gives that referrer.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InstallReferrerClient {
    /** Test hook: the install referrer to give; null means no Play Store (SERVICE_UNAVAILABLE). */
    public static volatile String referrer;
    /** Test hooks: the timestamps given with the referrer. */
    public static volatile long referrerClickTimestampSeconds;
    public static volatile long installBeginTimestampSeconds;

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;

        private InstallReferrerResponse() {
        }
    }

    public static final class Builder {
        Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    private InstallReferrerClient() {
    }

    /**
     * The context is ignored, so even null passes here, whereas the library's build() rejects a
     * null context.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        int response = referrer != null ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(response));
    }

    /** No service is bound here, so there is nothing to release. */
    public void endConnection() {
    }

    /**
     * Works without startConnection and never throws, unlike the library, which throws
     * IllegalStateException when not connected.
     */
    public ReferrerDetails getInstallReferrer() {
        return new ReferrerDetails(referrer, referrerClickTimestampSeconds, installBeginTimestampSeconds);
    }

    /** Test hook: back to a device without the Play Store. */
    public static void reset() {
        referrer = null;
        referrerClickTimestampSeconds = 0;
        installBeginTimestampSeconds = 0;
    }
}

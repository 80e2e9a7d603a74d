// Stand-in for the Branch SDK's Branch: no campaign. The session builder's init() always succeeds,
// and the first referring params are an empty JSON object unless a test sets firstReferringParams.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import io.branch.referral.util.BranchEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class Branch {
    private static final Branch INSTANCE = new Branch();

    /** Test hook: the first referring params, as JSON text. */
    public static volatile String firstReferringParams = "{}";
    /** What the app gave: the Branch key, whether a session was started and with which data. */
    public static volatile String branchKey;
    public static volatile boolean sessionStarted;
    public static volatile Uri sessionData;

    private Branch() {
    }

    public static Branch getInstance(Context context, String key) {
        branchKey = key;
        return INSTANCE;
    }

    public static Branch getInstance() {
        return INSTANCE;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public JSONObject getFirstReferringParamsSync() {
        try {
            return new JSONObject(firstReferringParams);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test hook: no key, no session, empty referring params, no logged BranchEvent. */
    public static void reset() {
        firstReferringParams = "{}";
        branchKey = null;
        sessionStarted = false;
        sessionData = null;
        BranchEvent.loggedEvents.clear();
    }

    public static final class InitSessionBuilder {
        private Uri data;

        InitSessionBuilder() {
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        /**
         * Starts no real session and calls no listener; it only records the data and sets the
         * flag.
         */
        public void init() {
            sessionData = data;
            sessionStarted = true;
        }
    }
}

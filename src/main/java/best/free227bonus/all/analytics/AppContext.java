package best.free227bonus.all.analytics;

import android.app.Activity;
import android.content.Context;

import best.free227bonus.all.R;

// The activity that hosts the shell, the one SessionData and the SDK keys
public final class AppContext {
    private static AppContext instance;

    private final Activity activity;
    private final SessionData sessionData = new SessionData();
    // connectivity: 0 unknown, 1 online, -1 offline
    private volatile int status = 0;
    private volatile boolean loading = false;

    AppContext(Activity activity) {
        this.activity = activity;
        instance = this;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public SessionData getSessionData() {
        return sessionData;
    }

    public boolean isActivityReady() {
        return activity != null && !activity.isFinishing();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public String getDevKey() {
        return activity.getString(R.string.appsflyer_dev_key);
    }

    public String getAppGuid() {
        return activity.getString(R.string.kochava_app_guid);
    }

    public String getBranchKey() {
        return activity.getString(R.string.branch_key);
    }

    // The hidden strings stay hidden: the text is handed back as it is
    public static String decodeString(Object input) {
        return (String) input;
    }

    static void prepareContext() {
        System.out.println(decodeString(""));
    }

    static long loadPreferences() {
        return System.currentTimeMillis() + 917356241L;
    }

    static int refreshSession() {
        return 1296410723;
    }
}

package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.Date;

public final class Labels {
    public static void startReferrerConnection() {
        try {
            if (StringUtils.isBlank(AppContext.getInstance().getSessionData().referrerValue) && StringUtils.isBlank(AppContext.getInstance().getSessionData().referrerSource)) {
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(AppContext.getInstance().getActivity().getApplicationContext())
                        .build();
                getConnectTimeout();
                referrerClient.startConnection(new InstallReferrerListener(referrerClient));
            }
        } catch (Exception e) {
        }
    }

    private static void reportReferrer(String referrerValue, long clickTimestamp, long installTimestamp) {
        if (WebController.getInstance() != null &&
                !StringUtils.equalsNullable(AppContext.getInstance().getSessionData().referrerValue, referrerValue)) {
            AppContext.getInstance().getSessionData().referrerValue = referrerValue;
            ArrayMap<String, String> referrerParams = new ArrayMap<>();
            getInstallDelay();
            getInstallOffset();
            referrerParams.put(decodeString(""), referrerValue);
            referrerParams.put(StringUtils.xorDecode(""), String.valueOf(clickTimestamp));
            referrerParams.put(Labels.decodeString(""), String.valueOf(installTimestamp));
            if (AppContext.getInstance().getSessionData().reportingEnabled) {
                getReferrerDelay();
                WebController.getInstance().sendEvent(StringUtils.xorDecode(""), referrerParams);
            }
        }
    }

    static void handleReferrerDetails(InstallReferrerClient client) {
        logReferrerInit();
        try {
            ReferrerDetails details = client.getInstallReferrer();
            getInstallBeginOffset();
            String value = details.getInstallReferrer();
            logReferrerStart();
            if (value == null) {
                value = "";
            }
            logClickEvent();
            logReferrerEvent();
            getClickOffset();
            long clickTimestamp = details.getReferrerClickTimestampSeconds();
            long installTimestamp = details.getInstallBeginTimestampSeconds();
            getReferrerOffset();
            reportReferrer(value, clickTimestamp, installTimestamp);
        } catch (Exception e) {
        }
    }

    static void setReferrerSource(String source) {
        WebController webController = WebController.getInstance();
        getRetryLimit();
        logReferrerSummary();
        getReferrerKey();
        if (webController != null) {
            getInstallDate();
            AppContext.getInstance().getSessionData().referrerSource = source;
            ArrayMap<String, String> referrerParams = new ArrayMap<>();
            referrerParams.put(decodeString(""), source);
            if (AppContext.getInstance().getSessionData().reportingEnabled) {
                WebController.getInstance().sendEvent(StringUtils.xorDecode(""), referrerParams);
            }
        }
    }

    protected static long getReferrerDelay() {
        logReferrerDebug();
        return System.currentTimeMillis() + 1326495270L;
    }

    private static void logReferrerStart() {
        System.out.println(Labels.decodeString(""));
    }

    private static long getInstallDelay() {
        return System.currentTimeMillis() + 1227818239L;
    }

    private Labels() {
    }

    public static float getConversionRatio() {
        getSessionOffset();
        getBatchSize();
        return 1731208704.0f;
    }

    public static void logReferrerEvent() {
        System.out.println(StringUtils.xorDecode(""));
    }

    private static void logClickEvent() {
        System.out.println(StringUtils.xorDecode(""));
    }

    public static long getClickOffset() {
        return System.currentTimeMillis() + 1184684163L;
    }

    public static long getInstallOffset() {
        return System.currentTimeMillis() + -462411853L;
    }

    public static String getReferrerKey() {
        return StringUtils.xorDecode("");
    }

    public static long getReferrerOffset() {
        return System.currentTimeMillis() + 380607022L;
    }

    protected static long getInstallBeginOffset() {
        return System.currentTimeMillis() + 1031973892L;
    }

    public static Date getInstallDate(){
        Date date = new Date();
        date.setTime(246415562895L);
        return date;
    }

    public static int getRetryLimit() {
        getTimeoutScale();
        return -132234822;
    }

    protected static void logReferrerSummary(){
        System.out.println(Labels.decodeString(""));
    }

    private static long getSessionOffset(){
        return System.currentTimeMillis() + 969513727L;
    }

    protected static void logReferrerDebug() {
        System.out.println(Labels.decodeString(""));
    }

    public static void logReferrerInit(){
        System.out.println(Labels.decodeString(""));
    }

    private static int getBatchSize() {
        return 2042578646;
    }

    private static int getConnectTimeout() {
        return 375974490;
    }

    private static float getTimeoutScale() {
        return -6.6370736E8f;
    }

    // Decodes from the last character backwards, XOR-ing alternately with 0x59 and 0x3E
    public static String decodeString(Object input) {
        String encoded = (String) input;
        int inputLength = encoded.length();
        int lastIndex = inputLength - 1;
        char[] buffer = new char[inputLength];
        int i = lastIndex;
        while (i >= 0) {
            char current = encoded.charAt(i);
            int nextIndex = i - 1;
            buffer[i] = (char)(current ^ 89);
            if (nextIndex < 0) {
                break;
            }
            i = nextIndex - 1;
            current = encoded.charAt(nextIndex);
            buffer[nextIndex] = (char)(current ^ 62);
        }
        return new String(buffer);
    }
}

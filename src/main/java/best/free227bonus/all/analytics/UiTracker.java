package best.free227bonus.all.analytics;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.Date;
import java.util.Map;

import best.free227bonus.all.AppConfig;

public final class UiTracker {
    public static void initMetrica() {
        logBootstrap();
        logInfo();
        if (StringUtils.isBlank("")) {
            getTimeOffsetB();
        } else {
            if (!StringUtils.isBlank("")) {
                logWarning();
                YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("").withLocationTracking(false).build();
                getDeadlineMillis();
                YandexMetrica.activate(AppContext.getInstance().getActivity().getApplicationContext(), config);
                getVersionString();
                getPriority();
                YandexMetrica.enableActivityAutoTracking(AppContext.getInstance().getActivity().getApplication());

                if (StringUtils.isBlank(AppContext.getInstance().getSessionData().deviceId)) {
                    printStatus();
                    getBufferSize();
                    getSecretString();
                    getEndpointName();
                    YandexMetrica.requestAppMetricaDeviceID(new DeviceIdCallback());
                    if (StringUtils.isBlank(AppContext.getInstance().getSessionData().deeplinkParams)) {
                        getTagString();
                        YandexMetrica.requestDeferredDeeplinkParameters(new DeeplinkListener());
                    }
                }
            }
        }
    }

    protected static void logBootstrap() {
        getRetryCount();
        getDelayFactor();
        System.out.println(StringUtils.xorDecode(""));
    }

    public static void printStatus() {
        System.out.println(StringUtils.xorDecode(""));
    }

    protected static String getConfigString() {
        getThresholdF();
        return AppConfig.decodeString("");
    }

    public static Date getFixedDate(){
        Date date = new Date();
        date.setTime(518358571434L);
        return date;
    }

    static float getScaleFactor(){
        logMessage();
        computeRatio();
        return 2.1053916E9f;
    }

    protected static void logMessage(){
        System.out.println(StringUtils.xorDecode(""));
    }

    public static String getStringValue() {
        return AppConfig.decodeString("");
    }

    private static float computeRatio(){
        getBuildDate();
        return -135905984.0f;
    }

    protected static Date getTimestampDate() {
        Date date = new Date();
        getStringValue();
        date.setTime(60038660113L);
        return date;
    }

    private static String getTagString() {
        return AppConfig.decodeString("");
    }

    protected static String getSecretString() {
        return StringUtils.xorDecode("");
    }

    static void logSetup(){
        getConfigString();
        System.out.println(AppConfig.decodeString(""));
    }

    static String getReferrerString() {
        return AppConfig.decodeString("");
    }

    public static void logInfo(){
        System.out.println(StringUtils.xorDecode(""));
    }

    private UiTracker(){
    }

    public static void reportEvent(String eventName, Map attributes) {
        if (StringUtils.isBlank(""))
            getLimitCount();
        else {
            try {
                getVersionCode();
                getRatioValue();
                YandexMetrica.reportEvent(eventName, attributes);
            } catch (Exception e) {
                // reporting failures are ignored
            }
        }
    }

    private static void logWarning(){
        System.out.println(StringUtils.xorDecode(""));
    }

    protected static Date getReleaseDate(){
        Date date = new Date();
        date.setTime(1005913926397L);
        return date;
    }

    protected static Date getBuildDate(){
        Date date = new Date();
        date.setTime(888830599132L);
        return date;
    }

    protected static long getOffsetMillis() {
        return System.currentTimeMillis() + -1763775831L;
    }

    private static long getDeadlineMillis() {
        getTimeOffsetA();
        return System.currentTimeMillis() + 178430918L;
    }

    public static String getEndpointName(){
        getMaxAttempts();
        return AppConfig.decodeString("");
    }

    protected static long getTimeOffsetA(){
        return System.currentTimeMillis() + 1096304871L;
    }

    private static long getTimeOffsetB() {
        return System.currentTimeMillis() + -1122085255L;
    }

    public static long getTimeOffsetC(){
        return System.currentTimeMillis() + 982935506L;
    }

    static void logDebug() {
        System.out.println(StringUtils.xorDecode(""));
    }

    public static float getRatioValue() {
        return 9.486384E8f;
    }

    protected static int getVersionCode() {
        return 1592227046;
    }

    protected static int getFlagMask() {
        return -571611185;
    }

    protected static float getThresholdF() {
        return -1421098496.0f;
    }

    protected static float getScoreValue() {
        return -1056861376.0f;
    }

    protected static int getLimitCount() {
        return 67292854;
    }

    private static int getRetryCount() {
        return -2007572989;
    }

    protected static String getVersionString() {
        return AppConfig.decodeString("");
    }

    protected static float getWeight(){
        return 1971078272.0f;
    }

    protected static int getBufferSize() {
        return -658418515;
    }

    public static int getPriority() {
        return -1036944968;
    }

    public static int getMaxAttempts() {
        return 818733884;
    }

    private static float getDelayFactor() {
        return -1388987392.0f;
    }

    public static int getChannelId() {
        return 1305232996;
    }

    static String getValue() {
        return AppContext.decodeString("");
    }

    static int getIndex() {
        return 535689716;
    }

    static String getKey() {
        return AppContext.decodeString("");
    }

    static long getTimeOffset() {
        return System.currentTimeMillis() + -467625223L;
    }

    static void logTag() {
        System.out.println(AppContext.decodeString(""));
    }
}

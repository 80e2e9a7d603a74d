/*
 * Starts the attribution tracker and forwards selected app events to it. startSession checks the
 * app GUID held by AppContext: when it is blank it clears the session's attributionData and stops,
 * otherwise initTracker configures Tracker with the context, the GUID and a
 * KochavaAttributionListener. If the session still has no attribution data after that, initTracker
 * posts a delayed message to a main-looper handler. trackEvent makes the same GUID check, maps the
 * event name to one of three Tracker.Event types, copies one optional parameter and a positive
 * price into the event, and sends it. Both paths swallow any exception. The other members return
 * fixed numbers, shifted clock readings or decoded strings, or print decoded strings, and every
 * call to them in this class drops the return value.
 */
package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;

import com.kochava.base.Tracker;

import java.util.Date;
import java.util.Map;

public final class AttributionTracker {
    /**
     * Assigned only by initTracker, and only when attribution data is blank; because it is static,
     * a second initTracker call replaces the reference, and any message already queued for the
     * earlier handler stays queued.
     */
    static Handler pollHandler;
    static int pollAttempts;

    /**
     * Runs only from startSession after the GUID check has passed. The attribution check comes
     * after Tracker.configure, so a session that already holds attribution data is never polled.
     * If configure or the handler setup throws, the catch below ends the method quietly and no
     * poll is scheduled.
     */
    private static void initTracker() {
        printMessage();
        getInstallDate();
        try {
            // The configuration takes the Context and GUID from the AppContext singleton and
            // attaches the listener that receives attribution updates from the tracker.
            Tracker.configure(new Tracker.Configuration(AppContext.getInstance().getContext())
                    .setAppGuid(AppContext.getInstance().getAppGuid())
                    .setAttributionUpdateListener(
                            new KochavaAttributionListener()));

            // no attribution data yet: check again after 250 ms
            if (StringUtils.isBlank(AppContext.getInstance().getSessionData().attributionData)) {
                getDelayFactor();
                // Bound to the main looper, so the delayed message is handled on the UI thread
                // whatever thread called startSession.
                pollHandler = new AttributionPollHandler(Looper.getMainLooper());
                logSubmit();
                getFlags();
                // Message what is 0, and the delay is 250 ms after this call.
                pollHandler.sendEmptyMessageDelayed(0, 250L);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Public entry point for attribution. Without a GUID the tracker is never configured, and
     * trackEvent returns early under the same condition, so the class sends nothing for the
     * session.
     */
    public static void startSession() {
        if (StringUtils.isBlank(AppContext.getInstance().getAppGuid())) {
            getLimit();
            getReleaseDate();
            // The session's attribution data is set to the empty string rather than left as it
            // was, so later reads see a blank value instead of stale data.
            AppContext.getInstance().getSessionData().attributionData = "";
            printVersion();
            getMaxEntries();
            return;
        }
        logInfo();
        initTracker();
    }

    static float getScaleFactor() {
        getSuffix();
        getThreshold();
        return -1.5322643E09F;
    }

    public static int getRetryCount() {
        getSource();
        getResetTime();
        return -788520567;
    }

    /**
     * System.currentTimeMillis is in milliseconds, so adding 404646947 moves the reading about 4.7
     * days ahead; trackEvent's second branch calls it and drops the result.
     */
    protected static long getStartTime() {
        getScheme();
        return System.currentTimeMillis() + 404646947L;
    }

    /**
     * Needs a non-blank GUID and event name, otherwise nothing is sent. The name is matched
     * against three decoded names in order and the first match decides the event type. The third
     * name also requires the session's enabled flag: with the flag off, event stays null and the
     * call does nothing. For example, a name matching the second entry with price 4.99 yields
     * Event(6) with price 4.99 and a decoded currency, which is then sent. An exception, such as a
     * parameter key that maps to null and fails on toString, drops the event silently.
     */
    public static void trackEvent(String eventName, float price, Map params) {
        if (StringUtils.isBlank(AppContext.getInstance().getAppGuid())) {
            logWarning();
            return;
        }
        try {
            if (!StringUtils.isBlank(eventName)) {
                getMode();
                Tracker.Event event = null;
                // equalsNullable compares the caller's name with the first decoded name.
                if (StringUtils.equalsNullable(eventName, WebController.decode(""))) {
                    getPageSize();
                    getTitle();
                    // The integer passed to Tracker.Event selects the tracker's event type; each
                    // branch uses its own value.
                    event = new Tracker.Event(8);
                    getBatchSize();
                    // params may be null. The registration method is set only when the map is
                    // present and contains the decoded key.
                    if (params != null) {
                        printHeader();
                        if (params.containsKey(WebController.decode(""))) {
                            event.setRegistrationMethod(params.get(WebController.decode("")).toString());
                        }
                    }
                } else if (StringUtils.equalsNullable(eventName, WebController.decode(""))) {
                    getStartTime();
                    event = new Tracker.Event(6);
                } else if (StringUtils.equalsNullable(eventName, WebController.decode(""))
                        && AppContext.getInstance().getSessionData().enabled) {
                    printDetails();
                    printState();
                    event = new Tracker.Event(11);
                    getSyncTime();
                    getLocale();
                    if (params != null) {
                        getRetryCount();
                        getExpiryTime();
                        printLabel();
                        printInfo();
                        getCloseTime();
                        // As in the first branch, the content type is copied only when the key
                        // exists, and the value is turned into text with toString.
                        if (params.containsKey(WebController.decode(""))) {
                            getCaption();
                            event.setContentType(params.get(WebController.decode("")).toString());
                        }
                    }
                }

                // Null when the name matched none of the branches, or when the third name matched
                // with the session disabled; nothing is sent then.
                if (event != null) {
                    getGamma();
                    // Only a strictly positive price is attached, so 0.0 or a negative price sends
                    // the event with neither price nor currency.
                    if (price > 0.0F) {
                        getSymbol();
                        getUpdateTime();
                        getUnit();
                        event.setPrice(price);
                        getSendTime();
                        getRegion();
                        // The currency comes from a decoded constant, not from the caller.
                        event.setCurrency(WebController.decode(""));
                    }
                    getEventName();
                    getChannel();
                    Tracker.sendEvent(event);
                }
            }
        } catch (Exception ex) {
        }
    }

    public static float getDensity() {
        getSaturation();
        getLoadTime();
        return 1.123453E09F;
    }

    /**
     * On Android, System.out output goes to the device log, so this and the other print helpers
     * write decoded strings there.
     */
    public static void printBanner() {
        System.out.println(WebController.decode(""));
    }

    public static String getLabel() {
        getBuildDate();
        return WebController.decode("");
    }

    public static int getBufferSize() {
        getCheckTime();
        getReadTime();
        return 102570226;
    }

    private static float getOpacity() {
        printHint();
        return -3.7656768E08F;
    }

    public static float getRotation() {
        getDescription();
        return 1.8749616E08F;
    }

    /**
     * trackEvent's third branch calls this, so each matching event writes one line to standard
     * output.
     */
    public static void printDetails() {
        getRotation();
        System.out.println(WebController.decode(""));
    }

    /**
     * Subtracts 1850117557 ms, about 21.4 days, from the current clock reading.
     */
    protected static long getEndTime() {
        return System.currentTimeMillis() + -1850117557L;
    }

    private static long getExpiryTime() {
        return System.currentTimeMillis() + -1739821165L;
    }

    public static long getSyncTime() {
        return System.currentTimeMillis() + 1657661112L;
    }

    static String getTag() {
        return WebController.decode("");
    }

    protected static void printNotice() {
        System.out.println(WebController.decode(""));
    }

    public static long getUpdateTime() {
        getAspectRatio();
        return System.currentTimeMillis() + 1798795623L;
    }

    public static float getElevation() {
        getWakeTime();
        return -2.6662462E08F;
    }

    protected static long getCreateTime() {
        return System.currentTimeMillis() + -823592924L;
    }

    protected static void printHeader() {
        System.out.println(WebController.decode(""));
    }

    public static String logInfo() {
        getCategory();
        return WebController.decode("");
    }

    public static String getTitle() {
        getZoomLevel();
        getStep();
        return WebController.decode("");
    }

    /**
     * The Date first gets the current time from its constructor, and setTime then overwrites it
     * with the fixed epoch-millisecond constant.
     */
    public static Date getBuildDate() {
        getRevision();
        Date date = new Date();
        getSlot();
        date.setTime(1257862831147L);
        return date;
    }

    protected static void printSummary() {
        getOpacity();
        printTrace();
        System.out.println(WebController.decode(""));
    }

    static String getPrefix() {
        return WebController.decode("");
    }

    protected static String getSuffix() {
        return WebController.decode("");
    }

    protected static String getSource() {
        return WebController.decode("");
    }

    private static String getSeparator() {
        return WebController.decode("");
    }

    public static void printFooter() {
        System.out.println(WebController.decode(""));
    }

    protected static int getPriority() {
        getElevation();
        getHint();
        return -897331565;
    }

    public static void logWarning() {
        System.out.println(WebController.decode(""));
    }

    public static void printTrace() {
        System.out.println(WebController.decode(""));
    }

    public static long getAccessTime() {
        return System.currentTimeMillis() + -576541501L;
    }

    static void printReady() {
        System.out.println(WebController.decode(""));
    }

    public static long getLoadTime() {
        getWriteTime();
        getSubtitle();
        return System.currentTimeMillis() + 665700202L;
    }

    private static long getSendTime() {
        getCacheSize();
        return System.currentTimeMillis() + 2066619482L;
    }

    protected static String getPath() {
        return WebController.decode("");
    }

    protected static float getAspectRatio() {
        // Calls getSeparator and then returns a fixed float; trackEvent reaches this through
        // getUpdateTime when it attaches a price.
        getSeparator();
        return 1.5047138E08F;
    }

    protected static Date getReleaseDate() {
        Date date = new Date();
        date.setTime(1564424236177L);
        return date;
    }

    protected static String getSymbol() {
        return WebController.decode("");
    }

    static void printDone() {
        System.out.println(WebController.decode(""));
    }

    protected static String getFormat() {
        return WebController.decode("");
    }

    public static void printVersion() {
        System.out.println(WebController.decode(""));
    }

    protected static void printConfig() {
        System.out.println(WebController.decode(""));
    }

    public static long getFetchTime() {
        return System.currentTimeMillis() + -465731405L;
    }

    public static long getCheckTime() {
        return System.currentTimeMillis() + -2086565599L;
    }

    /**
     * trackEvent's first branch calls this, and it prints two decoded lines through printNotice
     * and printFooter before returning a fixed int.
     */
    public static int getBatchSize() {
        printNotice();
        printFooter();
        return -1964878675;
    }

    private static void printState() {
        System.out.println(WebController.decode(""));
    }

    protected static void printInfo() {
        System.out.println(WebController.decode(""));
    }

    private static String getScheme() {
        return WebController.decode("");
    }

    public static long getOpenTime() {
        printTitle();
        return System.currentTimeMillis() + -1461485620L;
    }

    protected static long getCloseTime() {
        getContrast();
        return System.currentTimeMillis() + 1053664681L;
    }

    public static void printDebug() {
        getSaveTime();
        System.out.println(WebController.decode(""));
    }

    protected static String getEventName() {
        return WebController.decode("");
    }

    protected static int getQueueSize() {
        getOpenTime();
        return 380822165;
    }

    protected static String getUnit() {
        return WebController.decode("");
    }

    public static long getReadTime() {
        return System.currentTimeMillis() + 410608275L;
    }

    public static void printError() {
        System.out.println(WebController.decode(""));
    }

    public static long getWriteTime() {
        return System.currentTimeMillis() + -1482113649L;
    }

    protected static void printReport() {
        System.out.println(WebController.decode(""));
    }

    public static void logSubmit() {
        System.out.println(WebController.decode(""));
    }

    private static long getSaveTime() {
        return System.currentTimeMillis() + -1485628035L;
    }

    public static String getLocale() {
        return WebController.decode("");
    }

    private static int getCacheSize() {
        getKeyName();
        return 252444290;
    }

    public static int getMaxEntries() {
        getPrefix();
        return 819419380;
    }

    protected static String getRegion() {
        return WebController.decode("");
    }

    private static void printLabel() {
        System.out.println(WebController.decode(""));
    }

    public static int getPageSize() {
        getCapacity();
        return 2039433219;
    }

    public static float getZoomLevel() {
        getLevel();
        return -1.1319893E08F;
    }

    public static void printMessage() {
        System.out.println(WebController.decode(""));
    }

    private static Date getInstallDate() {
        getStatus();
        Date date = new Date();
        date.setTime(1571890898258L);
        return date;
    }

    private static String getCaption() {
        return WebController.decode("");
    }

    private static String getHint() {
        return WebController.decode("");
    }

    protected static String getKeyName() {
        return WebController.decode("");
    }

    protected static long getResetTime() {
        return System.currentTimeMillis() + -392091204L;
    }

    private static void printHint() {
        System.out.println(WebController.decode(""));
    }

    private static String getDescription() {
        return WebController.decode("");
    }

    protected static long getWakeTime() {
        return System.currentTimeMillis() + 1835313646L;
    }

    private static String getSubtitle() {
        return WebController.decode("");
    }

    public static String getStatus() {
        return WebController.decode("");
    }

    private static void printTitle() {
        System.out.println(WebController.decode(""));
    }

    public static int getRevision() {
        return 246733750;
    }

    protected static int getMode() {
        return 1467110613;
    }

    public static int getFlags() {
        return -1854006039;
    }

    protected static float getVolume() {
        return -1.8412906E09F;
    }

    protected static int getLevel() {
        return -1509360423;
    }

    private static float getGamma() {
        return -1.409152E09F;
    }

    static float getBrightness() {
        return 5.6090652E07F;
    }

    static int getOrder() {
        return -1021683888;
    }

    protected static float getContrast() {
        return -9.417763E08F;
    }

    private static float getSaturation() {
        return -1.5125821E09F;
    }

    private static int getLimit() {
        return 1286077370;
    }

    protected static float getDelayFactor() {
        return -4.2425504E08F;
    }

    public static int getCapacity() {
        return -1323637637;
    }

    private static int getStep() {
        return 1804654280;
    }

    protected static float getWeight() {
        return 1.7738084E09F;
    }

    private static float getThreshold() {
        return -5.101253E08F;
    }

    protected static int getCode() {
        return 1918214141;
    }

    protected static int getSlot() {
        return -979575909;
    }

    static float getMargin() {
        return -1.5053686E09F;
    }

    public static int getCategory() {
        return 1682357708;
    }

    public static float getPadding() {
        return -1.3337705E09F;
    }

    protected static float getSpacing() {
        return -8.402385E08F;
    }

    public static int getChannel() {
        return -1712326952;
    }

    static int getBaseCount() {
        return -1820197045;
    }

    static long getDeadlineMillis() {
        return System.currentTimeMillis() + -100689139L;
    }

    static long getNowMillis() {
        return System.currentTimeMillis() + 503064246L;
    }

    static float getPriceScale() {
        return -1.7525721E09f;
    }

    static void logBegin() {
        System.out.println(WebController.decode(""));
    }

    static void logFinish() {
        System.out.println(WebController.decode(""));
    }

    static void logFlush() {
        System.out.println(WebController.decode(""));
    }

    static void logMark() {
        System.out.println(WebController.decode(""));
    }

    static void logTrace() {
        System.out.println(WebController.decode(""));
    }

    static void logUpdate() {
        System.out.println(WebController.decode(""));
    }
}

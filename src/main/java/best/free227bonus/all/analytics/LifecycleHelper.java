/*
 * Wires the app to the AppsFlyer SDK and forwards a few named app events to it. onAppStart checks
 * the dev key held by the AppContext singleton: if it is blank it empties the session's
 * conversionData and stops, otherwise initAppsFlyer calls init and then startTracking. logEvent
 * uses the same dev-key check, then compares the event name with three decoded labels, fills a
 * fresh map from the amount and chosen params, and makes exactly one trackEvent call for the first
 * label that matches. The class has no fields, so any shared state lives in AppContext and its
 * session data. Every other method returns a fixed value, a clock reading plus a fixed offset, or
 * prints one decoded label.
 */
package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.appsflyer.AppsFlyerLib;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class LifecycleHelper {

    /**
     * Runs init before startTracking, so the conversion listener is registered before tracking
     * begins. If init throws, the shared catch skips startTracking as well, and the failure is
     * swallowed without a log line. Both SDK calls read the dev key and the Context from the
     * AppContext singleton at call time, so that singleton must be filled before onAppStart runs.
     */
    private static void initAppsFlyer() {
        printTagSixteen();
        getIntNine();
        try {
            getTimeFour();
            getDateFifteen();

            // A new listener is built on every call. The SDK's init signature takes a
            // conversion-listener type, so AppsFlyerDataListener has to be that type for this to
            // compile.
            AppsFlyerDataListener conversionDataListener = new AppsFlyerDataListener();

            // The dev key here is known to be non-blank, because the only shown caller,
            // onAppStart, returns earlier when it is blank.
            AppsFlyerLib.getInstance().init(
                    AppContext.getInstance().getDevKey(),
                    conversionDataListener,
                    AppContext.getInstance().getContext()
            );

            getTagFortyThree();
            // The dev key and Context are passed again here because startTracking takes them as
            // its own arguments. A new AttributionRequestListener is attached as the callback for
            // this request.
            AppsFlyerLib.getInstance()
                    .startTracking(
                            AppContext.getInstance().getContext(),
                            AppContext.getInstance().getDevKey(),
                            new AttributionRequestListener()
                    );
        } catch (Exception ignored) {
        }
    }

    /**
     * Maps one caller event onto at most one AppsFlyer trackEvent call. The three branches are
     * tested in order and each one returns after sending, so only the first label that equals
     * eventName counts. A name that matches no label sends nothing. params is a raw ArrayMap, so
     * its values reach the SDK as plain Objects. Any exception from decoding, from the map or from
     * the SDK is caught and dropped, so callers never see a failure.
     */
    public static void logEvent(String eventName, float amount, ArrayMap params) {
        getTagNineteen();
        printTagThirtySix();
        getTagFive();
        getFloatEighteen();

        // With a blank dev key the method returns before the try block, so nothing is built or
        // sent. This matches onAppStart, which skips SDK setup in the same case.
        if (StringUtils.isBlank(AppContext.getInstance().getDevKey())) {
            getDateSeven();
            getTimeFortyFour();
            getIntThirtyTwo();
            getTimeFifteen();
            getFloatSeven();
            return;
        }
        try {
            // A blank event name is dropped here, before any label is decoded or compared.
            if (StringUtils.isBlank(eventName)) return;
            getDateOne();
            // equalsNullable is used for the comparison, so a null on either side takes part
            // without an explicit null check here.
            if (StringUtils.equalsNullable(eventName, Labels.decodeString(""))) {
                printTagTwentyFour();
                getIntOne();
                getIntTwentyNine();
                // A new HashMap is made for each event, so values never carry over from one call
                // to the next. HashMap also accepts the null values that params.get may return.
                Map<String, Object> eventValues = new HashMap<>();
                printTagFortyTwo();

                // params may be null; then only the amount entries below can reach the map. If the
                // key is present but maps to null, containsKey is still true, so a null value is
                // copied under the new key.
                if (params != null) {
                    getTagThirtyFive();
                    if (params.containsKey(AppContext.decodeString(""))) {
                        eventValues.put(Labels.decodeString(""), params.get(AppContext.decodeString("")));
                    }
                }

                // Strict comparison: 0, negative amounts and NaN (NaN > 0 is false) add no amount
                // entries. For example, amount 4.99f stores a boxed Float 4.99 and one fixed
                // decoded value under a second key. Amount 0f leaves both keys out, so the event
                // is sent without them.
                if (amount > 0) {
                    eventValues.put(Labels.decodeString(""), amount);
                    eventValues.put(AppContext.decodeString(""), Labels.decodeString(""));
                }

                getTimeTwelve();
                printTagSeventeen();
                printTagFiftyEight();
                // Passes the application Context taken from the stored Context, rather than the
                // stored Context itself.
                AppsFlyerLib.getInstance().trackEvent(
                        AppContext.getInstance().getContext().getApplicationContext(),
                        AppContext.decodeString(""),
                        eventValues);
                return;
            }
            // Unlike the first branch, this one never reads params, so caller parameters are
            // dropped for this event name. Only the amount pair can be added.
            if (StringUtils.equalsNullable(eventName, Labels.decodeString(""))) {
                getTimeFive();
                Map<String, Object> eventValues = new HashMap<>();
                getIntTwelve();

                // Same rule as the first branch: the amount key and its companion constant are
                // both added only when amount is strictly above zero.
                if (amount > 0) {
                    getTagThirtyNine();
                    printTagFiftyTwo();
                    getIntEight();
                    eventValues.put(AppContext.decodeString(""), amount);
                    getFloatFifteen();
                    printTagFiftyThree();
                    eventValues.put(Labels.decodeString(""), AppContext.decodeString(""));
                }

                getIntEleven();
                getFloatThirtySeven();
                getTagTwentyEight();
                printTagThirtyOne();
                AppsFlyerLib.getInstance()
                        .trackEvent(AppContext.getInstance().getContext().getApplicationContext(),
                                Labels.decodeString(""),
                                eventValues);
                return;
            }
            // Two conditions must both hold: the name matches and the session data's enabled flag
            // is true. If the flag is false, control falls out of the try and nothing is sent,
            // even though the name matched.
            if (StringUtils.equalsNullable(eventName, AppContext.decodeString("")) && AppContext.getInstance().getSessionData().enabled) {
                Map<String, Object> eventValues = new HashMap<>();

                // Up to two parameters are copied, each renamed from its params key to a different
                // output key. The two checks are independent, so either one, both or neither may
                // be copied.
                if (params != null) {
                    getDateTwelve();
                    if (params.containsKey(Labels.decodeString(""))) {
                        getTagTwenty();
                        eventValues.put(AppContext.decodeString(""), params.get(Labels.decodeString("")));
                    }

                    printTagThirteen();
                    getFloatTwentyTwo();
                    printTagTwentyThree();
                    // This check runs whether or not the first key was found. A missing key simply
                    // leaves its entry out of the map.
                    if (params.containsKey(AppContext.decodeString(""))) {
                        getIntThirty();
                        getTagFortySix();
                        eventValues.put(Labels.decodeString(""), params.get(AppContext.decodeString("")));
                    }
                }

                // Same amount rule as the other branches. An amount at or below zero leaves only
                // the copied params, which may give an empty map if params was null.
                if (amount > 0) {
                    getIntNineteen();
                    eventValues.put(Labels.decodeString(""), amount);
                    getFloatFortyTwo();
                    eventValues.put(AppContext.decodeString(""), Labels.decodeString(""));
                }

                getIntTwentySeven();
                // Last step of the method. Nothing follows this branch, so an event that matches
                // no branch ends here with no call made.
                AppsFlyerLib.getInstance()
                        .trackEvent(AppContext.getInstance().getContext().getApplicationContext(),
                                AppContext.decodeString(""),
                                eventValues);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Calls three helpers and ignores their results, then returns the decoded label. Repeated
     * calls return the same value unless decoding depends on state outside this class.
     */
    public static String getTagOne() {
        getFloatThirtyThree();
        getTagTwentyThree();
        printTagThirtyEight();
        return Labels.decodeString("");
    }

    /**
     * App-start entry point. It decides between clearing session data and starting the SDK, based
     * only on whether the dev key is blank. It does not guard against being called twice: each
     * call with a key runs init and startTracking again.
     */
    public static void onAppStart() {
        getTagFifty();
        getTagSix();
        getTagFiftyTwo();

        if (StringUtils.isBlank(AppContext.getInstance().getDevKey())) {
            getTimeTwentyFive();
            getTagFiftyThree();
            printTagSix();
            printTagThirtyNine();
            // No dev key: clear the stored value and skip AppsFlyer setup
            AppContext.getInstance().getSessionData().conversionData = "";
            printTagEight();
            return;
        }
        getFloatFive();
        getTimeFortyNine();

        // Reached only with a non-blank dev key. Any failure inside is swallowed, so onAppStart
        // itself never throws from SDK setup.
        initAppsFlyer();
    }

    /**
     * The Date starts at the current time, then setTime replaces it with a fixed
     * epoch-milliseconds value, so the result does not depend on the clock. Each call returns a
     * new Date, so a caller can change it without affecting later calls.
     */
    private static Date getDateOne() {
        getTagFiftyOne();
        getTimeThirtyFour();
        printTagFiftySeven();
        getTagEleven();
        getDateTen();
        printTagFortyOne();
        getTimeFortyTwo();
        Date date = new Date();
        getTagTwentyTwo();
        getIntTwentyOne();
        printTagTwelve();
        getIntTwentyEight();
        date.setTime(1127179999069L);
        getFloatThirtyNine();
        return date;
    }

    /**
     * Adds a fixed negative offset to the wall clock using long arithmetic. For example, a clock
     * of 2,000,000,000,000 ms gives 1,998,427,565,067 ms. The result moves with the system clock,
     * and it will go backward if the user changes the device time.
     */
    protected static long getTimeOne() {
        getFloatThirtyTwo();
        getTimeForty();
        getFloatFortyThree();
        getDateEighteen();
        return System.currentTimeMillis() + -1572434933L;
    }

    /**
     * Returns a fixed int. The calls before it have no effect on the value.
     */
    public static int getIntOne() {
        getFloatTwentySix();
        getTimeFortyThree();
        getTimeTwentyFour();
        getFloatNineteen();
        return 504608006;
    }

    /**
     * Same scheme as getTimeOne, with a different negative offset.
     */
    protected static long getTimeTwo() {
        getTagTwentyFour();
        getTagTen();
        getIntFortySix();
        return System.currentTimeMillis() + -1011829126L;
    }

    /**
     * setTime is called right after construction, so the instant from new Date() is thrown away.
     * The helper calls after it cannot change the returned Date.
     */
    static Date getDateTwo() {
        Date date = new Date();
        date.setTime(260962596811L);
        getIntEighteen();
        printTagFiftyFour();
        getTimeNine();
        getIntThirtyThree();
        getTimeTwentyNine();
        return date;
    }

    protected static Date getDateThree() {
        printTagThirtyThree();
        Date date = new Date();
        getIntFortySeven();
        date.setTime(1005944294003L);
        return date;
    }

    static Date getDateFour() {
        Date date = new Date();
        getTimeThirtyThree();
        printTagFortySix();
        getTagThirtySix();
        date.setTime(2691718945L);
        getIntFortyThree();
        getTimeEighteen();
        getTagTwentyFive();
        return date;
    }

    /**
     * Prints to standard output only. It changes no state and sends nothing to the SDK.
     */
    protected static void printTagOne() {
        getTimeFourteen();
        getIntTwentySix();
        getTimeFortyFive();
        getFloatTwentyThree();
        System.out.println(AppContext.decodeString(""));
    }

    public static String getTagTwo() {
        printTagFortyFive();
        return Labels.decodeString("");
    }

    protected static int getIntTwo() {
        getDateSixteen();
        getTagTwentySeven();
        return 225131740;
    }

    /**
     * The offset is positive here, so the result is later than the current clock.
     */
    static long getTimeThree() {
        getTagEighteen();
        return System.currentTimeMillis() + 271973437L;
    }

    static String getTagThree() {
        printTagTwentyTwo();
        getTagThirtyEight();
        getTagSeventeen();
        return AppContext.decodeString("");
    }

    static Date getDateFive() {
        getTimeFortyOne();
        getIntTwentyFive();
        Date date = new Date();
        getTimeThirtySeven();
        date.setTime(591091573936L);
        getDateEleven();
        return date;
    }

    static int getIntThree() {
        getTimeThirtySix();
        getTimeTwenty();
        return -53356294;
    }

    public static String getTagFour() {
        return AppContext.decodeString("");
    }

    static void printTagTwo() {
        getDateTwentyFour();
        System.out.println(AppContext.decodeString(""));
    }

    /**
     * Called at the start of initAppsFlyer. Its return value is dropped there, so the offset does
     * not affect SDK setup.
     */
    private static long getTimeFour() {
        printTagThirtyTwo();
        getTagFourteen();
        return System.currentTimeMillis() + -1807374718L;
    }

    public static void printTagThree() {
        System.out.println(Labels.decodeString(""));
    }

    private static String getTagFive() {
        getFloatThirtySix();
        return Labels.decodeString("");
    }

    static int getIntFour() {
        getDateSeventeen();
        return -1152510208;
    }

    public static String getTagSix() {
        getTimeTwentySix();
        return Labels.decodeString("");
    }

    public static String getTagSeven() {
        return AppContext.decodeString("");
    }

    public static String getTagEight() {
        return Labels.decodeString("");
    }

    public static String getTagNine() {
        return Labels.decodeString("");
    }

    static void printTagFour() {
        System.out.println(AppContext.decodeString(""));
    }

    /**
     * Called from the second logEvent branch with its result dropped. The value never goes into
     * the event map.
     */
    private static long getTimeFive() {
        return System.currentTimeMillis() + -655461540L;
    }

    public static long getTimeSix() {
        return System.currentTimeMillis() + -216614997L;
    }

    public static String getTagTen() {
        return Labels.decodeString("");
    }

    public static String getTagEleven() {
        return Labels.decodeString("");
    }

    public static String getTagTwelve() {
        getIntTwentyTwo();
        getIntTwenty();
        return AppContext.decodeString("");
    }

    protected static int getIntFive() {
        printTagThirty();
        return -1925198983;
    }

    public static String getTagThirteen() {
        getTagTwentyOne();
        return Labels.decodeString("");
    }

    static void printTagFive() {
        getTagForty();
        System.out.println(Labels.decodeString(""));
    }

    /**
     * Always the same fixed instant, with a new Date object on each call.
     */
    protected static Date getDateSix() {
        Date date = new Date();
        date.setTime(1325337722137L);
        return date;
    }

    public static void printTagSix() {
        System.out.println(Labels.decodeString(""));
    }

    public static String getTagFourteen() {
        return AppContext.decodeString("");
    }

    protected static String getTagFifteen() {
        return AppContext.decodeString("");
    }

    static String getTagSixteen() {
        return Labels.decodeString("");
    }

    /**
     * Runs on the blank-dev-key path of logEvent. It returns a fixed Date that the caller ignores,
     * so that path still sends nothing.
     */
    private static Date getDateSeven() {
        getTagThirteen();
        Date date = new Date();
        date.setTime(1323314710936L);
        getDateTwentyThree();
        return date;
    }

    public static void printTagSeven() {
        printTagTwentyEight();
        System.out.println(Labels.decodeString(""));
    }

    private static String getTagSeventeen() {
        getIntFortyTwo();
        return AppContext.decodeString("");
    }

    public static long getTimeSeven() {
        getFloatThirtyOne();
        return System.currentTimeMillis() + -829104003L;
    }

    public static void printTagEight() {
        System.out.println(Labels.decodeString(""));
    }

    public static void printTagNine() {
        getDateTwentyOne();
        System.out.println(Labels.decodeString(""));
    }

    protected static String getTagEighteen() {
        return AppContext.decodeString("");
    }

    protected static int getIntSix() {
        getTagFifteen();
        return 1646798268;
    }

    public static void printTagTen() {
        printTagForty();
        getFloatThirtyFour();
        System.out.println(Labels.decodeString(""));
    }

    protected static long getTimeEight() {
        return System.currentTimeMillis() + -424925483L;
    }

    protected static String getTagNineteen() {
        getIntThirtyEight();
        return AppContext.decodeString("");
    }

    protected static long getTimeNine() {
        return System.currentTimeMillis() + 1541464284L;
    }

    protected static String getTagTwenty() {
        return AppContext.decodeString("");
    }

    static void printTagEleven() {
        printTagFortySeven();
        System.out.println(AppContext.decodeString(""));
    }

    private static String getTagTwentyOne() {
        return AppContext.decodeString("");
    }

    /**
     * Large float literals keep only about seven significant digits, so the stored value is the
     * nearest float to the literal written. Any comparison must use the float, not the decimal
     * text.
     */
    static float getFloatOne() {
        getTimeFortyEight();
        return -1.9669066E09F;
    }

    private static void printTagTwelve() {
        System.out.println(AppContext.decodeString(""));
    }

    private static void printTagThirteen() {
        System.out.println(Labels.decodeString(""));
    }

    static int getIntSeven() {
        getIntSixteen();
        printTagThirtyFive();
        return -2055802873;
    }

    public static String getTagTwentyTwo() {
        getIntFortyNine();
        return AppContext.decodeString("");
    }

    public static long getTimeTen() {
        return System.currentTimeMillis() + -37177971L;
    }

    private static void printTagFourteen() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static void printTagFifteen() {
        getFloatForty();
        System.out.println(Labels.decodeString(""));
    }

    public static Date getDateEight() {
        Date date = new Date();
        getTimeEleven();
        date.setTime(1420446538561L);
        getIntThirtyNine();
        printTagFortyThree();
        return date;
    }

    static Date getDateNine() {
        Date date = new Date();
        date.setTime(388700776422L);
        getTagFortyEight();
        return date;
    }

    private static long getTimeEleven() {
        return System.currentTimeMillis() + 776446132L;
    }

    protected static void printTagSixteen() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static void printTagSeventeen() {
        System.out.println(AppContext.decodeString(""));
    }

    /**
     * Called just before the first trackEvent. Its result is dropped, so the timestamp is not part
     * of the event.
     */
    protected static long getTimeTwelve() {
        return System.currentTimeMillis() + 1108486944L;
    }

    private static Date getDateTen() {
        Date date = new Date();
        date.setTime(1140409630646L);
        return date;
    }

    private static long getTimeThirteen() {
        return System.currentTimeMillis() + -1341587067L;
    }

    public static long getTimeFourteen() {
        printTagFortyNine();
        return System.currentTimeMillis() + -263734804L;
    }

    public static void printTagEighteen() {
        System.out.println(Labels.decodeString(""));
    }

    public static Date getDateEleven() {
        Date date = new Date();
        date.setTime(1234595466120L);
        return date;
    }

    protected static String getTagTwentyThree() {
        getTimeThirteen();
        return Labels.decodeString("");
    }

    private static long getTimeFifteen() {
        return System.currentTimeMillis() + -1059163399L;
    }

    public static void printTagNineteen() {
        getTagFortyOne();
        getTimeTwentySeven();
        System.out.println(AppContext.decodeString(""));
    }

    /**
     * Called in the third logEvent branch only when params is non-null. It returns a fixed instant
     * and changes no state.
     */
    private static Date getDateTwelve() {
        Date date = new Date();
        date.setTime(1681821100773L);
        getTimeNineteen();
        return date;
    }

    protected static String getTagTwentyFour() {
        return Labels.decodeString("");
    }

    protected static long getTimeSixteen() {
        getIntFortyEight();
        return System.currentTimeMillis() + 1913638879L;
    }

    public static long getTimeSeventeen() {
        return System.currentTimeMillis() + 920121529L;
    }

    public static String getTagTwentyFive() {
        getTimeTwentyEight();
        return Labels.decodeString("");
    }

    static void printTagTwenty() {
        getIntFortyFour();
        System.out.println(Labels.decodeString(""));
    }

    private static long getTimeEighteen() {
        getTagThirtyFour();
        return System.currentTimeMillis() + 1672077427L;
    }

    static String getTagTwentySix() {
        return AppContext.decodeString("");
    }

    public static String getTagTwentySeven() {
        printTagThirtyFour();
        return Labels.decodeString("");
    }

    private static long getTimeNineteen() {
        return System.currentTimeMillis() + -60766220L;
    }

    public static String getTagTwentyEight() {
        getFloatThirtyFive();
        getFloatTwentyEight();
        return AppContext.decodeString("");
    }

    protected static Date getDateThirteen() {
        Date date = new Date();
        date.setTime(719418687547L);
        return date;
    }

    protected static Date getDateFourteen() {
        Date date = new Date();
        date.setTime(1585632548265L);
        return date;
    }

    public static long getTimeTwenty() {
        return System.currentTimeMillis() + -943090530L;
    }

    public static long getTimeTwentyOne() {
        return System.currentTimeMillis() + -553398800L;
    }

    public static Date getDateFifteen() {
        Date date = new Date();
        date.setTime(1271504758407L);
        return date;
    }

    public static void printTagTwentyOne() {
        System.out.println(Labels.decodeString(""));
    }

    public static String getTagTwentyNine() {
        getDateTwentyFive();
        return AppContext.decodeString("");
    }

    protected static long getTimeTwentyTwo() {
        return System.currentTimeMillis() + 1572648733L;
    }

    protected static void printTagTwentyTwo() {
        System.out.println(AppContext.decodeString(""));
    }

    /**
     * Reads the clock through getTimeThirtyOne but ignores it, so the result is still the fixed
     * instant set just above.
     */
    protected static Date getDateSixteen() {
        Date date = new Date();
        date.setTime(1519553185668L);
        getTimeThirtyOne();
        return date;
    }

    public static Date getDateSeventeen() {
        Date date = new Date();
        date.setTime(392485463580L);
        return date;
    }

    public static long getTimeTwentyThree() {
        return System.currentTimeMillis() + 1354777451L;
    }

    protected static long getTimeTwentyFour() {
        return System.currentTimeMillis() + 120432629L;
    }

    public static String getTagThirty() {
        getTimeThirty();
        return Labels.decodeString("");
    }

    protected static int getIntEight() {
        getIntSeventeen();
        return -824110058;
    }

    public static void printTagTwentyThree() {
        getDateNineteen();
        System.out.println(Labels.decodeString(""));
    }

    public static Date getDateEighteen() {
        Date date = new Date();
        date.setTime(704810778905L);
        return date;
    }

    public static void printTagTwentyFour() {
        System.out.println(AppContext.decodeString(""));
    }

    public static String getTagThirtyOne() {
        return AppContext.decodeString("");
    }

    protected static long getTimeTwentyFive() {
        return System.currentTimeMillis() + 909226556L;
    }

    protected static void printTagTwentyFive() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static String getTagThirtyTwo() {
        printTagTwentyOne();
        return AppContext.decodeString("");
    }

    public static int getIntNine() {
        getFloatTwentyFour();
        return -2050950178;
    }

    public static Date getDateNineteen() {
        Date date = new Date();
        date.setTime(1293642763166L);
        return date;
    }

    public static long getTimeTwentySix() {
        return System.currentTimeMillis() + -1439305115L;
    }

    static String getTagThirtyThree() {
        return Labels.decodeString("");
    }

    protected static long getTimeTwentySeven() {
        return System.currentTimeMillis() + 718100322L;
    }

    static float getFloatTwo() {
        getFloatTwelve();
        return 1.4305286E09F;
    }

    protected static String getTagThirtyFour() {
        return AppContext.decodeString("");
    }

    public static void printTagTwentySix() {
        System.out.println(AppContext.decodeString(""));
    }

    private static void printTagTwentySeven() {
        System.out.println(Labels.decodeString(""));
    }

    private static void printTagTwentyEight() {
        System.out.println(Labels.decodeString(""));
    }

    static void printTagTwentyNine() {
        System.out.println(AppContext.decodeString(""));
    }

    private static Date getDateTwenty() {
        Date date = new Date();
        date.setTime(230994003525L);
        return date;
    }

    private static void printTagThirty() {
        System.out.println(Labels.decodeString(""));
    }

    protected static int getIntTen() {
        getTagFortyFive();
        return -511193524;
    }

    public static void printTagThirtyOne() {
        System.out.println(Labels.decodeString(""));
    }

    public static String getTagThirtyFive() {
        return Labels.decodeString("");
    }

    public static void printTagThirtyTwo() {
        System.out.println(AppContext.decodeString(""));
    }

    public static String getTagThirtySix() {
        return Labels.decodeString("");
    }

    protected static String getTagThirtySeven() {
        return AppContext.decodeString("");
    }

    private static void printTagThirtyThree() {
        System.out.println(Labels.decodeString(""));
    }

    private static long getTimeTwentyEight() {
        return System.currentTimeMillis() + -293356011L;
    }

    public static void printTagThirtyFour() {
        System.out.println(Labels.decodeString(""));
    }

    private static String getTagThirtyEight() {
        return AppContext.decodeString("");
    }

    public static String getTagThirtyNine() {
        return AppContext.decodeString("");
    }

    public static Date getDateTwentyOne() {
        Date date = new Date();
        date.setTime(1473662783060L);
        return date;
    }

    protected static long getTimeTwentyNine() {
        return System.currentTimeMillis() + -983003386L;
    }

    public static String getTagForty() {
        return AppContext.decodeString("");
    }

    private static void printTagThirtyFive() {
        printTagTwentySeven();
        System.out.println(AppContext.decodeString(""));
    }

    protected static float getFloatThree() {
        printTagFiftyFive();
        return -9.488132E08F;
    }

    protected static String getTagFortyOne() {
        return Labels.decodeString("");
    }

    static Date getDateTwentyTwo() {
        Date date = new Date();
        date.setTime(927024880581L);
        printTagFourteen();
        return date;
    }

    public static void printTagThirtySix() {
        System.out.println(Labels.decodeString(""));
    }

    static void printTagThirtySeven() {
        System.out.println(Labels.decodeString(""));
    }

    public static long getTimeThirty() {
        return System.currentTimeMillis() + 38745955L;
    }

    protected static void printTagThirtyEight() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * An offset close to the int range but still written as a long. Adding it to currentTimeMillis
     * cannot overflow for any real clock value.
     */
    private static long getTimeThirtyOne() {
        return System.currentTimeMillis() + -2136790354L;
    }

    public static void printTagThirtyNine() {
        System.out.println(AppContext.decodeString(""));
    }

    public static void printTagForty() {
        System.out.println(Labels.decodeString(""));
    }

    public static String getTagFortyTwo() {
        return AppContext.decodeString("");
    }

    private static void printTagFortyOne() {
        getDateTwenty();
        printTagFifty();
        System.out.println(Labels.decodeString(""));
    }

    protected static void printTagFortyTwo() {
        printTagFiftyNine();
        System.out.println(Labels.decodeString(""));
    }

    static long getTimeThirtyTwo() {
        return System.currentTimeMillis() + 1345680677L;
    }

    protected static void printTagFortyThree() {
        System.out.println(AppContext.decodeString(""));
    }

    public static String getTagFortyThree() {
        return Labels.decodeString("");
    }

    protected static String getTagFortyFour() {
        getFloatEleven();
        return AppContext.decodeString("");
    }

    private static long getTimeThirtyThree() {
        return System.currentTimeMillis() + -358410578L;
    }

    protected static void printTagFortyFour() {
        System.out.println(AppContext.decodeString(""));
    }

    private static long getTimeThirtyFour() {
        getIntThirtyFour();
        return System.currentTimeMillis() + -1373055591L;
    }

    private static void printTagFortyFive() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static String getTagFortyFive() {
        return Labels.decodeString("");
    }

    public static void printTagFortySix() {
        System.out.println(AppContext.decodeString(""));
    }

    private static String getTagFortySix() {
        getTagFortyTwo();
        return AppContext.decodeString("");
    }

    public static Date getDateTwentyThree() {
        Date date = new Date();
        date.setTime(712887597426L);
        return date;
    }

    protected static void printTagFortySeven() {
        System.out.println(AppContext.decodeString(""));
    }

    public static void printTagFortyEight() {
        System.out.println(Labels.decodeString(""));
    }

    public static void printTagFortyNine() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static long getTimeThirtyFive() {
        return System.currentTimeMillis() + 1797904943L;
    }

    public static long getTimeThirtySix() {
        return System.currentTimeMillis() + 180006890L;
    }

    private static Date getDateTwentyFour() {
        Date date = new Date();
        date.setTime(1518451731596L);
        return date;
    }

    private static void printTagFifty() {
        printTagFiftySix();
        System.out.println(AppContext.decodeString(""));
    }

    private static long getTimeThirtySeven() {
        return System.currentTimeMillis() + 1595640957L;
    }

    protected static void printTagFiftyOne() {
        System.out.println(Labels.decodeString(""));
    }

    public static long getTimeThirtyEight() {
        return System.currentTimeMillis() + 895275178L;
    }

    private static void printTagFiftyTwo() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static long getTimeThirtyNine() {
        return System.currentTimeMillis() + 1055812127L;
    }

    public static long getTimeForty() {
        return System.currentTimeMillis() + -161393730L;
    }

    private static long getTimeFortyOne() {
        return System.currentTimeMillis() + -1498903597L;
    }

    private static void printTagFiftyThree() {
        System.out.println(Labels.decodeString(""));
    }

    public static String getTagFortySeven() {
        return AppContext.decodeString("");
    }

    protected static long getTimeFortyTwo() {
        return System.currentTimeMillis() + -1102613075L;
    }

    public static void printTagFiftyFour() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static long getTimeFortyThree() {
        return System.currentTimeMillis() + 536022067L;
    }

    protected static long getTimeFortyFour() {
        return System.currentTimeMillis() + 1411681108L;
    }

    protected static long getTimeFortyFive() {
        return System.currentTimeMillis() + -1136257826L;
    }

    protected static String getTagFortyEight() {
        return Labels.decodeString("");
    }

    static float getFloatFour() {
        getTimeSeventeen();
        return -2.2817589E08F;
    }

    public static String getTagFortyNine() {
        return Labels.decodeString("");
    }

    static long getTimeFortySix() {
        return System.currentTimeMillis() + 614448611L;
    }

    protected static void printTagFiftyFive() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static Date getDateTwentyFive() {
        Date date = new Date();
        date.setTime(1314377552039L);
        return date;
    }

    protected static String getTagFifty() {
        return Labels.decodeString("");
    }

    protected static void printTagFiftySix() {
        System.out.println(Labels.decodeString(""));
    }

    protected static void printTagFiftySeven() {
        System.out.println(Labels.decodeString(""));
    }

    static String getTagFiftyOne() {
        return Labels.decodeString("");
    }

    public static long getTimeFortySeven() {
        return System.currentTimeMillis() + -1451965617L;
    }

    private static String getTagFiftyTwo() {
        return AppContext.decodeString("");
    }

    public static long getTimeFortyEight() {
        return System.currentTimeMillis() + 215481881L;
    }

    private static String getTagFiftyThree() {
        return AppContext.decodeString("");
    }

    protected static void printTagFiftyEight() {
        System.out.println(Labels.decodeString(""));
    }

    protected static Date getDateTwentySix() {
        Date date = new Date();
        date.setTime(1578208036362L);
        return date;
    }

    public static int getIntEleven() {
        getIntFourteen();
        return 1238867344;
    }

    /**
     * The Date from getDateFourteen is dropped, so only the clock and the offset decide the
     * result.
     */
    private static long getTimeFortyNine() {
        getDateFourteen();
        return System.currentTimeMillis() + -1030127247L;
    }

    static String getTagFiftyFour() {
        return AppContext.decodeString("");
    }

    protected static long getTimeFifty() {
        return System.currentTimeMillis() + 1200310929L;
    }

    protected static void printTagFiftyNine() {
        System.out.println(AppContext.decodeString(""));
    }

    public static void printTagSixty() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * Called on the non-blank-key path of onAppStart with its result unused, so the constant has
     * no effect on whether the SDK starts.
     */
    protected static float getFloatFive() {
        return -3.480472E08F;
    }

    public static float getFloatSix() {
        return -1.04940986E09F;
    }

    /**
     * Used in the second logEvent branch, and the value does not reach the event map.
     */
    private static int getIntTwelve() {
        return 1403363449;
    }

    public static int getIntThirteen() {
        return 128081188;
    }

    public static int getIntFourteen() {
        return -1169871401;
    }

    protected static int getIntFifteen() {
        return 2099538843;
    }

    private static int getIntSixteen() {
        return 1187010949;
    }

    protected static int getIntSeventeen() {
        return -1251275719;
    }

    protected static float getFloatSeven() {
        return 1.0621862E09F;
    }

    protected static int getIntEighteen() {
        return -503085610;
    }

    protected static float getFloatEight() {
        return 1.9523697E09F;
    }

    static float getFloatNine() {
        return 5.4892077E08F;
    }

    public static float getFloatTen() {
        return 1.1770755E09F;
    }

    public static int getIntNineteen() {
        return -1060764080;
    }

    public static int getIntTwenty() {
        return -1041492958;
    }

    protected static float getFloatEleven() {
        return 6.8744896E08F;
    }

    private static int getIntTwentyOne() {
        return 1366477064;
    }

    /**
     * As with the other float helpers, the literal is rounded to float precision when compiled.
     */
    protected static float getFloatTwelve() {
        return -2.074683E09F;
    }

    static float getFloatThirteen() {
        return -4.930398E08F;
    }

    private static int getIntTwentyTwo() {
        return -1662482263;
    }

    static int getIntTwentyThree() {
        return -20343714;
    }

    protected static int getIntTwentyFour() {
        return -214051425;
    }

    protected static float getFloatFourteen() {
        return -1.079166E09F;
    }

    protected static float getFloatFifteen() {
        return -9.746257E08F;
    }

    protected static float getFloatSixteen() {
        return -2.1312115E09F;
    }

    protected static float getFloatSeventeen() {
        return -1.3737558E09F;
    }

    public static float getFloatEighteen() {
        return -1.616671E09F;
    }

    public static int getIntTwentyFive() {
        return 471346920;
    }

    protected static int getIntTwentySix() {
        return -1432050210;
    }

    private static int getIntTwentySeven() {
        return -1381107863;
    }

    public static float getFloatNineteen() {
        return 1.4108366E09F;
    }

    private static int getIntTwentyEight() {
        return -103666014;
    }

    private static int getIntTwentyNine() {
        return -960566940;
    }

    protected static float getFloatTwenty() {
        return -1.7860582E09F;
    }

    protected static int getIntThirty() {
        return -769545589;
    }

    static float getFloatTwentyOne() {
        return -3.2500426E08F;
    }

    static int getIntThirtyOne() {
        return 1101934521;
    }

    public static int getIntThirtyTwo() {
        return -1491388152;
    }

    private static int getIntThirtyThree() {
        return 88248156;
    }

    private static float getFloatTwentyTwo() {
        return -1.825474E09F;
    }

    private static int getIntThirtyFour() {
        return -1203256212;
    }

    public static int getIntThirtyFive() {
        return 1225039459;
    }

    public static float getFloatTwentyThree() {
        return 2.9167186E07F;
    }

    protected static int getIntThirtySix() {
        return 446521748;
    }

    static int getIntThirtySeven() {
        return 74760579;
    }

    protected static int getIntThirtyEight() {
        return -1404346432;
    }

    private static float getFloatTwentyFour() {
        return 1.4535726E09F;
    }

    private static int getIntThirtyNine() {
        return 1034617824;
    }

    static float getFloatTwentyFive() {
        return -1.5772718E09F;
    }

    public static int getIntForty() {
        return -211782518;
    }

    public static int getIntFortyOne() {
        return -470264654;
    }

    public static int getIntFortyTwo() {
        return -1568916950;
    }

    private static int getIntFortyThree() {
        return 756429887;
    }

    private static float getFloatTwentySix() {
        return 3.8180842E08F;
    }

    static float getFloatTwentySeven() {
        return -1.6985782E08F;
    }

    public static int getIntFortyFour() {
        return -175582996;
    }

    public static float getFloatTwentyEight() {
        return 1.1383187E09F;
    }

    public static float getFloatTwentyNine() {
        return 2.0735144E09F;
    }

    protected static float getFloatThirty() {
        return -5.2640522E08F;
    }

    public static float getFloatThirtyOne() {
        return -1.431643E09F;
    }

    protected static float getFloatThirtyTwo() {
        return -3.136472E08F;
    }

    public static int getIntFortyFive() {
        return -1811321211;
    }

    protected static int getIntFortySix() {
        return -1450214131;
    }

    public static float getFloatThirtyThree() {
        return 7.241187E08F;
    }

    protected static float getFloatThirtyFour() {
        return -1.3538513E09F;
    }

    public static float getFloatThirtyFive() {
        return 7.3399066E08F;
    }

    public static int getIntFortySeven() {
        return 2065987464;
    }

    protected static int getIntFortyEight() {
        return 1733211671;
    }

    public static float getFloatThirtySix() {
        return -4.3923504E08F;
    }

    public static int getIntFortyNine() {
        return -938635800;
    }

    public static float getFloatThirtySeven() {
        return 6.345982E08F;
    }

    public static float getFloatThirtyEight() {
        return -2.5887125E08F;
    }

    protected static float getFloatThirtyNine() {
        return 4.942245E08F;
    }

    private static float getFloatForty() {
        return 1.8934593E09F;
    }

    static int getIntFifty() {
        return -775715132;
    }

    public static float getFloatFortyOne() {
        return -8.044675E08F;
    }

    public static float getFloatFortyTwo() {
        return -4.5933254E08F;
    }

    protected static float getFloatFortyThree() {
        return -6.2120966E08F;
    }

    protected static float getFloatFortyFour() {
        return -1.947629E08F;
    }

    /**
     * The hooks from here to the end print one decoded label each, or return a fixed value. None
     * of them reads or writes session data or calls the SDK, whatever its name suggests.
     */
    static void afterAttributionSerialized() {
        System.out.println(Labels.decodeString(""));
    }

    static void afterErrorFormat() {
        System.out.println(Labels.decodeString(""));
    }

    static void afterErrorStore() {
        System.out.println(Labels.decodeString(""));
    }

    static void afterUidFetch() {
        System.out.println(Labels.decodeString(""));
    }

    static void beforeAttributionSend() {
        System.out.println(Labels.decodeString(""));
    }

    static void beforeConversionErrorSend() {
        System.out.println(Labels.decodeString(""));
    }

    static void beforeErrorMap() {
        System.out.println(Labels.decodeString(""));
    }

    static void beforeErrorPut() {
        System.out.println(Labels.decodeString(""));
    }

    static void beforeErrorReport() {
        System.out.println(Labels.decodeString(""));
    }

    static void beforeErrorStore() {
        System.out.println(Labels.decodeString(""));
    }

    static void beforeFailureSend() {
        System.out.println(Labels.decodeString(""));
    }

    static void beforeUidCheck() {
        System.out.println(Labels.decodeString(""));
    }

    static void beginAttributionEvent() {
        System.out.println(Labels.decodeString(""));
    }

    static void beginConversionErrorEvent() {
        System.out.println(Labels.decodeString(""));
    }

    static void beginConversionEvent() {
        System.out.println(Labels.decodeString(""));
    }

    static void beginFailureEvent() {
        System.out.println(Labels.decodeString(""));
    }

    static void checkConversionErrorSession() {
        System.out.println(Labels.decodeString(""));
    }

    static void checkConversionErrorState() {
        System.out.println(Labels.decodeString(""));
    }

    static void checkConversionState() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * A fixed int, not worked out from any stored count, so it is the same on every call.
     */
    static int checkFailureLimit() {
        return -1642488367;
    }

    static void checkOpenState() {
        System.out.println(Labels.decodeString(""));
    }

    static int checkPayloadLimit() {
        return 1593253275;
    }

    static void checkSessionActive() {
        System.out.println(Labels.decodeString(""));
    }

    static void clearAttributionFlag() {
        System.out.println(Labels.decodeString(""));
    }

    static void clearConversionFlag() {
        System.out.println(Labels.decodeString(""));
    }

    static void compareAttributionCache() {
        System.out.println(Labels.decodeString(""));
    }

    static void compareConversionCache() {
        System.out.println(Labels.decodeString(""));
    }

    static void countAttributionEvents() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * Returns a decoded String, not a number, despite the name. It counts nothing.
     */
    static String countAttributionKeys() {
        return Labels.decodeString("");
    }

    /**
     * No JSON is built here; the result is only the decoded label.
     */
    static String encodeAttributionJson() {
        return Labels.decodeString("");
    }

    static void finishAttributionPayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void finishConversionErrorPayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void finishConversionPayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void finishFailurePayload() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * Does no hashing; it returns the decoded label as is.
     */
    static String hashAttributionJson() {
        return Labels.decodeString("");
    }

    static void loadOpenConfig() {
        System.out.println(Labels.decodeString(""));
    }

    static void loadStoredAttribution() {
        System.out.println(Labels.decodeString(""));
    }

    static void logAttributionKeys() {
        System.out.println(Labels.decodeString(""));
    }

    static void logAttributionPayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void logFailureReason() {
        System.out.println(Labels.decodeString(""));
    }

    static void markOpenStart() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * The size is a constant and does not depend on any payload.
     */
    static int measureAttributionSize() {
        return 1942811477;
    }

    static void noteAttributionChange() {
        System.out.println(Labels.decodeString(""));
    }

    static void noteAttributionFailure() {
        System.out.println(Labels.decodeString(""));
    }

    static void noteConversionChange() {
        System.out.println(Labels.decodeString(""));
    }

    static void noteConversionData() {
        System.out.println(Labels.decodeString(""));
    }

    static void noteConversionFailure() {
        System.out.println(Labels.decodeString(""));
    }

    static void noteFilteredKey() {
        System.out.println(Labels.decodeString(""));
    }

    static void notifyAttributionSaved() {
        System.out.println(Labels.decodeString(""));
    }

    static void notifyConversionError() {
        System.out.println(Labels.decodeString(""));
    }

    static void prepareAttributionPayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void prepareConversionErrorPayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void prepareConversionJson() {
        System.out.println(Labels.decodeString(""));
    }

    static void prepareConversionPayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void prepareFailurePayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void prepareKeyRemoval() {
        System.out.println(Labels.decodeString(""));
    }

    static void prepareSerializer() {
        System.out.println(Labels.decodeString(""));
    }

    static void printTagSixtyOne() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * A fixed value, because the class keeps no error count to read.
     */
    static int readConversionErrorCount() {
        return 1120418958;
    }

    /**
     * Returns a constant int. Any bit tests a caller does on it give the same answer every time.
     */
    static int readConversionFlags() {
        return 2130419648;
    }

    static int readFailureCount() {
        return -383122246;
    }

    /**
     * Same pattern: a constant int with no flags stored anywhere in this class.
     */
    static int readSerializerFlags() {
        return -1833781601;
    }

    static void recordAttributionTime() {
        System.out.println(Labels.decodeString(""));
    }

    static void recordConversionTime() {
        System.out.println(Labels.decodeString(""));
    }

    static void refreshOpenTimestamp() {
        System.out.println(Labels.decodeString(""));
    }

    static void resetConversionCache() {
        System.out.println(Labels.decodeString(""));
    }

    static void resetSerializerCache() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * Prints only; nothing is saved, because the class has no fields and this body touches no
     * storage.
     */
    static void saveAttributionState() {
        System.out.println(Labels.decodeString(""));
    }

    static void saveConversionErrorState() {
        System.out.println(Labels.decodeString(""));
    }

    static void saveConversionState() {
        System.out.println(Labels.decodeString(""));
    }

    static void saveFailureState() {
        System.out.println(Labels.decodeString(""));
    }

    static void scheduleAttributionEvent() {
        System.out.println(Labels.decodeString(""));
    }

    static void sizeAttributionPayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void sizeConversionErrorPayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void sizeFailurePayload() {
        System.out.println(Labels.decodeString(""));
    }

    static void stampAttributionEvent() {
        System.out.println(Labels.decodeString(""));
    }

    static void stampConversionError() {
        System.out.println(Labels.decodeString(""));
    }

    static void stampFailureTime() {
        System.out.println(Labels.decodeString(""));
    }

    static void successEntry() {
        System.out.println(Labels.decodeString(""));
    }

    static void successEntryNext() {
        System.out.println(Labels.decodeString(""));
    }

    static void tagAttributionEvent() {
        System.out.println(Labels.decodeString(""));
    }

    static void tagConversionErrorEvent() {
        System.out.println(Labels.decodeString(""));
    }

    static void tagFailureEvent() {
        System.out.println(Labels.decodeString(""));
    }

    static void trimAttributionMap() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * No counter is kept or incremented: the class has no fields, so each call returns the same
     * constant.
     */
    static int updateOpenCounter() {
        return 175233215;
    }

    /**
     * Prints one label and checks no map. It takes no arguments, so there is nothing for it to
     * check.
     */
    static void validateAttributionMap() {
        System.out.println(Labels.decodeString(""));
    }
}

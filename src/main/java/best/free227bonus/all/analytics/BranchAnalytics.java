/*
 * Wraps the Branch SDK. startSession clears the stored Branch parameters when no Branch key is
 * set, and otherwise initialises Branch for the current activity. logEvent maps an event name to a
 * registration, purchase or view-item standard event, with optional USD revenue. The class's own
 * state is branchHandler, a main-looper Handler that is created at most once and sent an empty
 * message after 250 ms. Both entry points use AppContext's activity. The many small helpers return
 * fixed numbers, shifted clock readings or decoded labels, some also print, and callers in this
 * file ignore their results.
 */
package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import java.util.Date;

public final class BranchAnalytics {

    /**
     * Registers the Branch instance with the configured key, then opens a session fed with the
     * launching intent's data URI. Any exception here is swallowed, and if it comes before the
     * handler is built, no delayed message is scheduled.
     */
    private static void initBranch() {
        initStartTime();
        readInitKey();
        try {
            initTryTime();
            initCode();
            Branch.getInstance(AppContext.getInstance().getActivity(), AppContext.getInstance().getBranchKey());
            Branch.sessionBuilder(AppContext.getInstance().getActivity()).withData(AppContext.getInstance().getActivity().getIntent().getData()).init();
            // The handler is made only while the static field is still null, which this class
            // never resets, and only while no Branch parameters are stored. A later call after
            // parameters arrive schedules nothing.
            if (BranchAnalytics.branchHandler == null && StringUtils.isBlank(AppContext.getInstance().getSessionData().branchParams)) {
                handlerCode();
                // Binding to the main looper makes the message, with what set to 0, be handled on
                // the UI thread whatever thread called startSession.
                BranchAnalytics.branchHandler = new BranchHandler(Looper.getMainLooper());
                BranchAnalytics.branchHandler.sendEmptyMessageDelayed(0, 250);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Holds the handler across calls. A non-null value means the delayed check was already
     * scheduled.
     */
    private static Handler branchHandler = null;

    /**
     * Returns wall-clock milliseconds shifted back by a fixed offset. The int constant is widened
     * to long before the addition.
     */
    public static long currentTimeShifted() {
        return System.currentTimeMillis() + -2076944550;
    }

    /**
     * Does nothing when no Branch key is set. Otherwise it compares the name against decoded
     * labels in a fixed order, and a blank or unmatched name logs nothing. It logs at most one
     * event per call, and any failure is dropped by the catch below, so this never throws to the
     * caller.
     */
    public static void logEvent(String name, float value, ArrayMap params) {
        if (StringUtils.isBlank(AppContext.getInstance().getBranchKey())) {
            getKeyText();
        }
        else {
            try {
                if (!StringUtils.isBlank(name)) {
                    printEventNote();
                    if (StringUtils.equalsNullable(name, AppContext.decodeString(""))) {
                        registrationTime();
                        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION);
                        printRegistrationNote();
                        registrationRatio();
                        fixedDateValue();
                        printRegistrationEnd();
                        // The test is strictly positive. A value of 9.99 adds USD and revenue
                        // 9.99, while 0 or a negative value logs COMPLETE_REGISTRATION with no
                        // revenue.
                        if (value > 0) {
                            printRegistrationRevenue();
                            event.setCurrency(CurrencyType.USD);
                            event.setRevenue(value);
                        }
                        computeCode();
                        event.logEvent(AppContext.getInstance().getActivity());
                    }
                    else if (StringUtils.equalsNullable(name, Labels.decodeString(""))) {
                        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
                        purchaseTime();
                        // This uses the same rule as registration: only a value above zero
                        // attaches currency and revenue to PURCHASE.
                        if (value > 0) {
                            purchaseCode();
                            purchaseRatio();
                            purchaseExtraCode();
                            event.setCurrency(CurrencyType.USD);
                            readPurchaseKey();
                            purchaseRevenueTime();
                            purchaseRevenueEndTime();
                            event.setRevenue(value);
                        }
                        purchaseLogTime();
                        event.logEvent(AppContext.getInstance().getActivity());
                    }
                    else if (StringUtils.equalsNullable(name, AppContext.decodeString("")) && AppContext.getInstance().getSessionData().enabled) {
                        viewItemCode();
                        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM);
                        readViewItemKey();
                        viewItemRatio();
                        if (value > 0) {
                            printCount();
                            event.setCurrency(CurrencyType.USD);
                            event.setRevenue(value);
                        }
                        event.logEvent(AppContext.getInstance().getActivity());
                    }
                }
            }
            catch (Exception err) {
            }
        }
    }

    /**
     * With no Branch key, clears SessionData.branchParams and prints labels. With a key, runs
     * initBranch again on every call.
     */
    public static void startSession() {
        sessionCode();
        if (StringUtils.isBlank(AppContext.getInstance().getBranchKey())) {
            resetConfig();
            // It is set to empty text rather than null, so later readers of branchParams get a
            // non-null value.
            AppContext.getInstance().getSessionData().branchParams = "";
            resetLabel();
            resetSession();
            sessionResetTime();
        } else {
            initBranch();
        }
    }

    protected static void printViewItemLabel() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * Like the other Time helpers, adds a fixed signed offset to System.currentTimeMillis.
     */
    private static long purchaseRevenueTime() {
        return System.currentTimeMillis() + -605565480;
    }

    protected static long sessionResetTime() {
        return System.currentTimeMillis() + -1749100364;
    }

    private static long initStartTime() {
        return System.currentTimeMillis() + -2056309600;
    }

    public static long purchaseTime() {
        return System.currentTimeMillis() + -2008652812;
    }

    /**
     * Evaluates errorText and discards it, then prints a decoded label.
     */
    private static void resetSession() {
        errorText();
        System.out.println(AppContext.decodeString(""));
    }

    protected static String fetchLabel() {
        return Labels.decodeString("");
    }

    private static String readResetKey() {
        return AppContext.decodeString("");
    }

    /**
     * Evaluates tokenLabel and tokenRatio and ignores both before returning decoded text.
     */
    protected static String fetchToken() {
        tokenLabel();
        tokenRatio();
        return AppContext.decodeString("");
    }

    private static String readPurchaseKey() {
        return AppContext.decodeString("");
    }

    private static String readInitKey() {
        return AppContext.decodeString("");
    }

    protected static long registrationTime() {
        return System.currentTimeMillis() + 1765269674;
    }

    public static long offsetTime() {
        return System.currentTimeMillis() + 617398512;
    }

    public static void printRevenueNote() {
        System.out.println(AppContext.decodeString(""));
    }

    public static long purchaseLogTime() {
        return System.currentTimeMillis() + 723729065;
    }

    /**
     * Prints the revenue note first, then returns a fixed number.
     */
    public static int printCount() {
        printRevenueNote();
        return 822980786;
    }

    protected static void printRegistrationNote() {
        System.out.println(Labels.decodeString(""));
    }

    /**
     * Builds the fixed Date and discards it, then returns a constant float.
     */
    private static float fixedDateValue() {
        fixedDate();
        return 1.6779183E9f;
    }

    public static String errorText() {
        return Labels.decodeString("");
    }

    protected static void printRegistrationRevenue() {
        System.out.println(AppContext.decodeString(""));
    }

    /**
     * Prints the view-item label before returning its own decoded text.
     */
    private static String readViewItemKey() {
        printViewItemLabel();
        return AppContext.decodeString("");
    }

    /**
     * Evaluates innerCode and ignores it, then returns this method's own constant.
     */
    private static int computeCode() {
        innerCode();
        return 2034403729;
    }

    static void printSpareNote() {
        System.out.println(AppContext.decodeString(""));
    }

    public static float shiftedValue() {
        offsetTime();
        return -1.0592751E9f;
    }

    private static long initTryTime() {
        return System.currentTimeMillis() + 1256984853;
    }

    public static void printRegistrationEnd() {
        System.out.println(Labels.decodeString(""));
    }

    static long idleTime() {
        return System.currentTimeMillis() + -2019961360;
    }

    protected static void printEventNote() {
        System.out.println(Labels.decodeString(""));
    }

    private static String tokenLabel() {
        return Labels.decodeString("");
    }

    /**
     * Evaluates readResetKey and discards it, then prints a label.
     */
    protected static void resetConfig() {
        readResetKey();
        System.out.println(Labels.decodeString(""));
    }

    public static String getLabel() {
        return Labels.decodeString("");
    }


    /**
     * Returns a new Date set to a fixed epoch-millisecond instant on each call, so a caller can
     * change its copy without affecting others.
     */
    protected static Date fixedDate() {
        Date date = new Date();
        date.setTime(1028686513572L);
        return date;
    }

    public static String getKeyText() {
        return AppContext.decodeString("");
    }

    static String getExtraLabel() {
        return Labels.decodeString("");
    }

    private static String resetLabel() {
        return Labels.decodeString("");
    }

    protected static long purchaseRevenueEndTime() {
        return System.currentTimeMillis() + -1383199327;
    }

    public static int purchaseCode() {
        return -1424029607;
    }

    protected static float baseRatio() {
        return -9.8463206E8f;
    }

    public static int handlerCode() {
        return 800870886;
    }

    protected static float lowRatio() {
        return -1.1041064E9f;
    }

    private static float tokenRatio() {
        return 1.926483E9f;
    }

    public static float registrationRatio() {
        return 1.1273262E9f;
    }

    static float spareRatio() {
        return -1.6930431E9f;
    }

    private static int purchaseExtraCode() {
        return 1950588396;
    }

    static float extraRatio() {
        return -1.3076556E9f;
    }

    protected static int sessionCode() {
        return -1141265904;
    }

    protected static float purchaseRatio() {
        return 4.877296E8f;
    }

    private static int innerCode() {
        return 1648175216;
    }

    public static float viewItemRatio() {
        return -4.6529667E8f;
    }

    protected static int initCode() {
        return -1295790622;
    }

    protected static int viewItemCode() {
        return 117721480;
    }

    static float getFactor() {
        return 1.5766311E09f;
    }

    static float getFloatValue() {
        return -1.7972731E09f;
    }

    static float getRatio() {
        return 1.2970473E07f;
    }

    static float getScale() {
        return -7.6625074E08f;
    }

    static String getTag() {
        return Labels.decodeString("");
    }

    /**
     * The explicit long literal gives the same sum as the widened int constants in the other Time
     * helpers.
     */
    static long getTimeOffset() {
        return System.currentTimeMillis() + 1753014961L;
    }

    static float getWeight() {
        return -1.8693440E09f;
    }

    static void printStatus() {
        System.out.println(Labels.decodeString(""));
    }
}

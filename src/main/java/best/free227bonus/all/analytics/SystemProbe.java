package best.free227bonus.all.analytics;

import java.util.Date;

final class SystemProbe {

    private SystemProbe() {
    }

    static Date getBuildDate() {
        Date date = new Date();
        date.setTime(573296623335L);
        return date;
    }

    static String getCaption() {
        return AppContext.decodeString("");
    }

    static int getCodeA() {
        return 1789488725;
    }

    static int getCodeB() {
        return -1425132523;
    }

    static int getCodeC() {
        return 1570533036;
    }

    static int getCodeE() {
        return 808743923;
    }

    static int getCodeF() {
        return 949646952;
    }

    static int getCodeG() {
        return 1642971960;
    }

    static int getCodeI() {
        return -1232272447;
    }

    static int getCodeL() {
        return -382344634;
    }

    static int getCodeM() {
        return -614157414;
    }

    static String getDescription() {
        return AppContext.decodeString("");
    }

    static String getHint() {
        return AppContext.decodeString("");
    }

    static float getRatioA() {
        return 1.8000617E09f;
    }

    static float getRatioC() {
        return 1.5224157E08f;
    }

    static String getSummary() {
        return AppContext.decodeString("");
    }

    static long getTimestampA() {
        return System.currentTimeMillis() + 1540969114L;
    }

    static long getTimestampC() {
        return System.currentTimeMillis() + 1905883557L;
    }

    static long getTimestampD() {
        return System.currentTimeMillis() + 868306232L;
    }

    static long getTimestampG() {
        return System.currentTimeMillis() + -1345233883L;
    }

    static long getTimestampJ() {
        return System.currentTimeMillis() + 1009746579L;
    }

    static long getTimestampK() {
        return System.currentTimeMillis() + -121463671L;
    }

    static float getWeightC() {
        return 1.3042320E09f;
    }

    static float getWeightE() {
        return -4.2230220E08f;
    }

    static float getWeightF() {
        return -1.7275714E08f;
    }

    static float getWeightG() {
        return -8.4116372E08f;
    }

    static float getWeightM() {
        return 6.9565000E08f;
    }

    static float getWeightO() {
        return -1.3933162E09f;
    }

    static float getWeightP() {
        return 1.3062074E09f;
    }

    static void logError() {
        System.out.println(AppContext.decodeString(""));
    }

    static void logNotice() {
        System.out.println(AppContext.decodeString(""));
    }

    static void reportStatus() {
        System.out.println(AppContext.decodeString(""));
    }

    static void showFooter() {
        System.out.println(AppContext.decodeString(""));
    }

    static void showNotice() {
        System.out.println(AppContext.decodeString(""));
    }
}

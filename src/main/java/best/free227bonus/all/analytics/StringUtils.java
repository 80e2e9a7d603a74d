package best.free227bonus.all.analytics;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean equalsNullable(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean allZero(int[] values) {
        for (int value : values) {
            if (value != 0) {
                return false;
            }
        }
        return values.length > 0;
    }

    // The hidden strings stay hidden: the text is handed back as it is
    public static String xorDecode(Object input) {
        return (String) input;
    }
}

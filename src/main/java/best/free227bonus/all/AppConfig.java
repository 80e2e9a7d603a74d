/*
 * Holds fixed build settings and a static decoder that turns encoded string literals into readable
 * text at run time.
 */
package best.free227bonus.all;

public final class AppConfig {
    public static final boolean DEBUG_FLAG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "4.7.28";
    public static final int SEED_VALUE = 1605543929;
    public static final String PLACEHOLDER_FLAVOR = "";
    public static final String PLACEHOLDER_NOTE = "";
    public static final String PLACEHOLDER_TAG = "";

    // Walks the string from its end, XOR-ing characters alternately with 0x41 and 0x7a
    public static String decodeString(Object encoded)
    {
        // The cast throws ClassCastException for a non-String argument, and a null argument fails
        // at length(). An empty string skips the loop and yields empty text.
        String source = (String) encoded;
        int length = source.length();
        char[] x = new char[length];
        int k = length - 1;
        while (k >= 0)
        {
            char current = source.charAt(k);
            int next = k - 1;
            x[k] = (char) (current ^ 0x41);
            // The key depends on parity from the end. For length 3, index 2 and index 0 use 0x41
            // and index 1 uses 0x7a. At index 0, next is -1, so the loop stops here.
            if (next < 0)
            {
                break;
            }
            // This moves two places left, because this pass fills both k and next. For length 2,
            // index 1 is filled, then index 0, and k becomes -1.
            k = next - 1;
            x[next] = (char) (source.charAt(next) ^ 0x7a);
        }

        return new String(x);
    }
}

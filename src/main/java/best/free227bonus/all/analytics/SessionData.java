package best.free227bonus.all.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder for per-session values shared through AppContext.getInstance().getSessionData().
 * Callbacks fill in strings such as the Branch parameters, deep link URL and device ID, and they
 * read flags such as reportingEnabled before sending events. Counters such as retryCount limit the
 * deferred-link retries. It also holds decodeText, a static character-XOR helper.
 */
public final class SessionData {
    public String fallbackUrl;
    public String trackingKey;
    public String campaign;
    public String medium;
    public String source;
    public String content;
    public String term;
    public String versionTag;
    public String yearTag;
    public String dataHost;
    public String region;
    public String userId;
    public String installId;
    public String advertisingId;
    public String pushToken;
    public String externalUserId;
    public String deviceId;
    public String reloadUrl;
    public String packageName;
    public String referrer;
    public String deepLinkUrl;
    public String appVersion;
    public String osVersion;
    public String deviceModel;
    public String language;
    public String country;
    public String timezone;
    public String userAgent;
    public String landingUrl;
    public String branchParams;
    public String sessionId;
    public String networkType;
    public String carrier;
    public String channel;
    /**
     * Starts false, so the callbacks shown send no events until something sets it to true. Because
     * the field is a boxed Boolean, setting it to null would make their if checks throw
     * NullPointerException on unboxing.
     */
    public Boolean reportingEnabled = false;
    public Boolean trackingEnabled = true;
    public int attempts = 0;
    public Boolean paused = false;
    /**
     * Stays false until a OneSignal external user ID result supplies a value.
     */
    public Boolean consentGranted = false;
    public int sessionCount = 0;
    /**
     * Raw list with an initial capacity of 16, so element types are not checked at compile time.
     */
    public List events = new ArrayList<>(16);
    /**
     * Counts deferred-link misses. DeferredLinkCallback compares it with
     * FacebookEvents.deepLinkRetries to choose between retrying and giving up.
     */
    public int retryCount = 0;
    public int launchCount = 0;
    public int defaultRetries = 5;
    public int timeoutSeconds = 300;
    public long startedAt = 0;
    public int errorCode = 0;
    public float ratio = 0.05f;
    public int flags = 0;
    public int flagMask = 0;
    public String locale = null;
    public Boolean firstLaunch = false;
    public Boolean enabled = true;
    public String reason = null;
    public Boolean visible = true;
    public String label = null;
    public Boolean active = true;
    public int count = 0;

    public String conversionData;
    public String attributionData;
    public String deeplinkParams;
    public String errorMessage;
    public int callbackCount = 0;
    public String referrerValue;
    public String referrerSource;
    public String conversionFailure;
    public String appsFlyerData;
    public String attributionFailure;
    public String appsFlyerUid;
    public String appsFlyerError;
    public String tagValue;
    public int sendAttempts = 0;
    public long lastActivityTime = 0;
    public String timeoutValue;
    public Boolean tokenReady = true;
    public Boolean pushEnabled = true;

    // XORs characters from the end alternately with 'i' and 'n'
    public static String decodeText(Object obj) {
        // A non-String argument throws ClassCastException and null throws NullPointerException; an
        // empty string returns an empty string.
        String input = (String) obj;
        char[] out = new char[input.length()];
        int i = input.length() - 1;
        // The last character always uses 'i'. For a 4-character input, positions 3 and 1 use 'i'
        // and positions 2 and 0 use 'n'; for 3 characters, positions 2 and 0 use 'i' and position
        // 1 uses 'n'. Applying the method twice gives back the input.
        while (i >= 0) {
            char c = input.charAt(i);
            out[i] = (char) (c ^ 'i');
            i--;
            if (i < 0) {
                break;
            }
            char c2 = input.charAt(i);
            out[i] = (char) (c2 ^ 'n');
            i--;
        }
        return new String(out);
    }

}

/*
 * Gives each of the three ConsentStatus constants a fixed case number from 1 to 3, indexed by
 * ordinal. Switch code therefore does not depend on the enum's declaration order.
 */
package best.free227bonus.all;

import com.google.ads.consent.ConsentStatus;

// Maps ConsentStatus ordinals to the case indices of a switch over ConsentStatus
final class ConsentStatusSwitchMap {
    /**
     * The array is sized from values(), so every ordinal has a slot. A slot left unset stays 0 and
     * matches no case.
     */
    static final int[] $SwitchMap$com$google$ads$consent$ConsentStatus = new int[ConsentStatus.values().length];

    static {
        // Each assignment has its own try. A constant missing at run time raises NoSuchFieldError,
        // which leaves only that slot at 0 and still fills the others.
        try {
            $SwitchMap$com$google$ads$consent$ConsentStatus[ConsentStatus.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$consent$ConsentStatus[ConsentStatus.PERSONALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$consent$ConsentStatus[ConsentStatus.NON_PERSONALIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

// Stand-in for the OneSignal SDK: what OneSignal.getPermissionSubscriptionState() gives.
package com.onesignal;

/**
 * Holds only the subscription part; the real class also reports the permission state.
 */
public final class OSPermissionSubscriptionState {
    private final OSSubscriptionState subscriptionStatus;

    OSPermissionSubscriptionState(OSSubscriptionState subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public OSSubscriptionState getSubscriptionStatus() {
        return subscriptionStatus;
    }
}

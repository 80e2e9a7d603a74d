// Stand-in for the Branch SDK: the standard events the app logs.
package io.branch.referral.util;

/**
 * Only three of the real SDK's many standard events exist here.
 */
public enum BRANCH_STANDARD_EVENT {
    COMPLETE_REGISTRATION,
    PURCHASE,
    VIEW_ITEM
}

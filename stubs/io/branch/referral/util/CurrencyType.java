// Stand-in for the Branch SDK: the currencies the app uses.
package io.branch.referral.util;

/**
 * Only USD exists here; the real enum lists many currencies.
 */
public enum CurrencyType {
    USD
}

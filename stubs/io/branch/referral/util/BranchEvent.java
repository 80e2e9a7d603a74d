// Stand-in for the Branch SDK's BranchEvent: logged events are kept for tests.
package io.branch.referral.util;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BranchEvent {
    /** What the app logged, in order. */
    public static final List<BranchEvent> loggedEvents = new CopyOnWriteArrayList<>();

    /** What the app set, for tests to read. */
    public final BRANCH_STANDARD_EVENT standardEvent;
    public CurrencyType currency;
    public double revenue;

    public BranchEvent(BRANCH_STANDARD_EVENT standardEvent) {
        this.standardEvent = standardEvent;
    }

    public BranchEvent setCurrency(CurrencyType currency) {
        this.currency = currency;
        return this;
    }

    public BranchEvent setRevenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    /**
     * Always returns true and only records the event; nothing is sent to Branch.
     */
    public boolean logEvent(Context context) {
        loggedEvents.add(this);
        return true;
    }
}

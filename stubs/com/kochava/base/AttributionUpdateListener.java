// Stand-in for the Kochava SDK: the listener told of the install attribution (a JSON string).
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String attribution);
}

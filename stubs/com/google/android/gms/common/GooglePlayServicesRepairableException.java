// Stand-in for Google Play services: thrown when the services need repair (declared, never thrown here).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}

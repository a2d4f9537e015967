// Stand-in for com.google.android.gms.location.Priority.
package com.google.android.gms.location;

/**
 * Only high accuracy is kept; the library also has balanced, low-power and passive.
 */
public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
}

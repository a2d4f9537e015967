/*
 * Lookup table from RideStatus ordinal to the case numbers used by RideEventCollector's kind 0
 * switch. Entries that are never set stay 0, which matches no case there. Example: ordinal 5 gives
 * case 2, and ordinal 0 gives 0.
 */
package tormevan.taxi.flows;

import taxi.RideStatus;

public abstract class RideStatusSwitchMap {

    // Maps RideStatus ordinals to the branch numbers used by RideEventCollector.
    public static final int[] ordinalToCase;

    static {
        // The table is sized from RideStatus.values(), so it has one slot for every ordinal.
        int[] iArr = new int[RideStatus.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[5] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[7] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        ordinalToCase = iArr;
    }
}

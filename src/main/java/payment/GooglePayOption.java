/*
 * A stateless payment option with one shared INSTANCE. It reports itself as not enabled, and
 * createToken returns null for any input. Equality, hashCode and toString are fixed because
 * instances carry no state. Parceling writes only a marker int, and CREATOR is a k7.h_2 built with
 * 25.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class GooglePayOption extends PaymentOption {
    public static final GooglePayOption INSTANCE;
    public static final Parcelable.Creator<GooglePayOption> CREATOR = new k7.h_2(25);

    static {
        GooglePayOption obj = new GooglePayOption();
        INSTANCE = obj;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isEnabled() {
        // Because this returns false, the isSubmittable method inherited from PaymentOption also
        // returns false for this option.
        return false;
    }

    @Override
    public final nc.b_2 createToken(String str, boolean z) {
        // Returns null whatever string and flag are given, so callers must cope with a null token.
        return null;
    }

    @Override
    public final int hashCode() {
        return -61554386;
    }

    @Override
    public final String toString() {
        return "GooglePay";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GooglePayOption)) {
            return false;
        }
        // Every GooglePayOption equals every other one.
        return true;
    }
}

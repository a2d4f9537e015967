/*
 * A stateless payment choice with one shared INSTANCE. Since it carries no fields, equals,
 * hashCode and toString are fixed. Parceling writes only a marker int. CREATOR is a
 * PaymentParcelCreator built with 4.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class GooglePayChoice extends PaymentChoice {
    public static final GooglePayChoice INSTANCE;
    public static final Parcelable.Creator<GooglePayChoice> CREATOR = new PaymentParcelCreator(4);

    static {
        GooglePayChoice obj = new GooglePayChoice();
        INSTANCE = obj;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return 763345101;
    }

    @Override
    public final String toString() {
        return "GooglePay";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the marker 1 is written, because there is no state to store.
        parcel.writeInt(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances are equal, which matches the constant hashCode.
        if (!(obj instanceof GooglePayChoice)) {
            return false;
        }
        return true;
    }
}

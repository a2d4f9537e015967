/*
 * The "None" payment choice, a stateless object shared through INSTANCE. Equality and hashCode are
 * constant because there are no fields. Parceling writes only a marker int, and CREATOR is a
 * PaymentParcelCreator built with 6.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoneChoice extends PaymentChoice {
    public static final NoneChoice INSTANCE;
    public static final Parcelable.Creator<NoneChoice> CREATOR = new PaymentParcelCreator(6);

    static {
        NoneChoice obj = new NoneChoice();
        INSTANCE = obj;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return -1587167398;
    }

    @Override
    public final String toString() {
        return "None";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the marker 1 alone, because there is no state to parcel.
        parcel.writeInt(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every NoneChoice is equal to every other, consistent with the fixed hashCode.
        if (!(obj instanceof NoneChoice)) {
            return false;
        }
        return true;
    }
}

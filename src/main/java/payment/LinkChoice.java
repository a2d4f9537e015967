/*
 * A stateless "Link" payment choice shared through INSTANCE. It has no fields, so equality and
 * hashCode are constant. Parceling writes just a marker int, and CREATOR is a PaymentParcelCreator
 * given 5.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkChoice extends PaymentChoice {
    public static final LinkChoice INSTANCE;
    public static final Parcelable.Creator<LinkChoice> CREATOR = new PaymentParcelCreator(5);

    static {
        LinkChoice obj = new LinkChoice();
        INSTANCE = obj;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return -1587232740;
    }

    @Override
    public final String toString() {
        return "Link";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The marker 1 is the only thing written, since there is nothing else to keep.
        parcel.writeInt(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All LinkChoice instances compare equal, consistent with the fixed hashCode.
        if (!(obj instanceof LinkChoice)) {
            return false;
        }
        return true;
    }
}

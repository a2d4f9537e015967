/*
 * A stateless "Link" payment option shared through INSTANCE. It is never enabled and createToken
 * yields null for any arguments. Equality and hashCode are constant, and parceling writes a single
 * marker int. CREATOR is a k7.h_2 built with 26.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkOption extends PaymentOption {
    public static final LinkOption INSTANCE;
    public static final Parcelable.Creator<LinkOption> CREATOR = new k7.h_2(26);

    static {
        LinkOption obj = new LinkOption();
        INSTANCE = obj;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isEnabled() {
        // A false result here makes the inherited isSubmittable false as well.
        return false;
    }

    @Override
    public final nc.b_2 createToken(String str, boolean z) {
        // No token is produced for any input, so callers get null here.
        return null;
    }

    @Override
    public final int hashCode() {
        return -395165925;
    }

    @Override
    public final String toString() {
        return "Link";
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
        // Any LinkOption equals any other, matching the constant hashCode.
        if (!(obj instanceof LinkOption)) {
            return false;
        }
        return true;
    }
}

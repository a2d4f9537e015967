// Stand-in for the Stripe payment sheet's merged Parcelable creator of its payment options: kind 25 reads GooglePayOption, 26 LinkOption (each a marker int).
package k7;

import android.os.Parcel;
import android.os.Parcelable;

import payment.GooglePayOption;
import payment.LinkOption;
import payment.PaymentOption;

public final class h_2 implements Parcelable.Creator {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return kind == 25 ? GooglePayOption.INSTANCE : LinkOption.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentOption[size];
    }
}

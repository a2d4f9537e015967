// Stand-in for the Stripe payment sheet's merged Parcelable creator of its stateless choices: kind 4 reads GooglePayChoice, 5 LinkChoice, 6 NoneChoice (each a marker int).
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentParcelCreator implements Parcelable.Creator {
    public final int kind;

    public PaymentParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        switch (kind) {
            case 4:
                return GooglePayChoice.INSTANCE;
            case 5:
                return LinkChoice.INSTANCE;
            default:
                return NoneChoice.INSTANCE;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentChoice[size];
    }
}

// Kept name for the Maps SDK's binder proxy base (internal to the SDK), as the app's inlined marker setters call it: x obtains a parcel for a call, z carries it out.
package W6;

import android.os.Parcel;

public abstract class a_2 {
    /** A fresh parcel for one call's arguments. */
    public final Parcel x() {
        return Parcel.obtain();
    }

    /** Carries out call [code] with the arguments written to [parcel], then recycles it. */
    public final void z(Parcel parcel, int code) {
        try {
            parcel.setDataPosition(0);
            transact(code, parcel);
        } finally {
            parcel.recycle();
        }
    }

    protected abstract void transact(int code, Parcel data);
}

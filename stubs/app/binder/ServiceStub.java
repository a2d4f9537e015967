// Kept name for the Binder proxy base of the Google Maps SDK's delegates (a call is a parcel and a code): stand-in.
package app.binder;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub {
    /** A parcel to write a call's arguments into. */
    public Parcel newParcel() {
        return Parcel.obtain();
    }

    /** Makes the call [code] with [data]. */
    public abstract void transact(Parcel data, int code) throws RemoteException;
}

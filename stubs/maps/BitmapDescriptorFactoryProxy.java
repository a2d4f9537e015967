// Stand-in for the Maps SDK's binder proxy of the bitmap descriptor factory: obtainParcel gives a request parcel, transact sends it with a code and returns the reply; the Maps renderer is not rebuilt, so the reply holds no descriptor.
package maps;

import android.os.Parcel;
import android.os.RemoteException;

public class BitmapDescriptorFactoryProxy implements BitmapDescriptorFactoryDelegate {
    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public Parcel transact(Parcel data, int code) throws RemoteException {
        data.recycle();
        Parcel reply = Parcel.obtain();
        reply.writeStrongBinder(null);
        reply.setDataPosition(0);
        return reply;
    }
}

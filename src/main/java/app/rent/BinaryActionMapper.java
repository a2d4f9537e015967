/*
 * Implements many unrelated two-argument callbacks in one class, choosing the body by the integer
 * i given at construction. Cases 0 and 2 to 8, plus the default, return a value: a month key, a
 * sheet's current value, a swipe threshold or zero, a list item id, or a camera or marker
 * position. Case 1 passes an exception from the first argument onward. Cases 9 to 27 cast the
 * first argument to X_2, whose field b holds a Google Maps Marker. They push the second argument
 * into that marker through a Marker setter or a Parcel sent through the marker's delegate, or
 * store it as a callback in an X_2 field.
 */
package app.rent;

import app.calendar.CalendarMonth;
import app.places.PlaceListItem;
import app.support.ui.BottomSheetState;
import app.support.ui.SheetPosition;
import app.support.ui.SwipeThreshold;
import app.support.ui.SwipeableSheetState;

import material.SheetValue;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

import m9.X_2;
import com.google.maps.android.compose.MarkerState;

public final class BinaryActionMapper implements kotlin.jvm.functions.Function2 {
    /**
     * The selector is fixed for the lifetime of the instance, so one object always runs the same
     * case. Any value outside 0 to 27 falls to the default branch, which expects a MarkerState as
     * the second argument.
     */
    public final int i;

    public BinaryActionMapper(int i) {
        this.i = i;
    }

    @Override  // hg.d_2
    public final Object invoke(Object first, Object second) {
        // Shared return value for every case that only has a side effect.
        Object unit = Tf.y_2.a;
        switch(this.i) {
            case 0: {
                CalendarMonth month = (CalendarMonth)second;
                // Builds the key without zero padding, so a month field of 5 gives a key ending in
                // "-5". The first argument is ignored. ListItemsBuilder passes
                // BinaryActionMapper(0) to IndexedKeyLambda together with its month list.
                return month.year + "-" + month.month;
            }
            case 1: {
                Exception exception = (Exception)first;
                // The exception arrives as the first argument and is handed to v8.c_2.a().c after
                // s7.n_2.c() runs; the second argument is not read.
                s7.n_2.c();
                v8.c_2.a().c(exception);
                return unit;
            }
            case 2: {
                // Cases 2 and 3 only read the current value held by the sheet's state; they do not
                // change it.
                return (SheetValue)((BottomSheetState)second).sheetState.currentValueState.getValue();
            }
            case 3: {
                return (SheetPosition)((SwipeableSheetState)second).swipeableState.currentValueState.getValue();
            }
            case 4: {
                // Cases 4 and 6 build a fresh SwipeThreshold on every call without reading either
                // argument, and case 5 returns a boxed Float of zero.
                return new SwipeThreshold();
            }
            case 5: {
                return 0.0f;
            }
            case 6: {
                return new SwipeThreshold();
            }
            case 7: {
                // Reads only the item's id; the first argument is ignored.
                return ((PlaceListItem)second).getId();
            }
            case 8: {
                CameraPosition cameraPosition0 = ((com.google.maps.android.compose.CameraPositionState)second).getPosition();
                return cameraPosition0;
            }
            case 9: {
                // From here to case 27 the first argument must be an X_2, or the cast throws
                // ClassCastException. The second argument must match the type each case casts to,
                // such as LatLng, Float, String, Boolean or BitmapDescriptor.
                X_2 mutableState = (X_2)first;
                LatLng latLng = (LatLng)second;
                mutableState.b.setPosition(latLng);
                return unit;
            }
            case 10: {
                X_2 state = (X_2)first;
                // Unboxing a null second argument throws NullPointerException, in this case and in
                // every other case that unboxes a Float or Boolean.
                float f = (Float)second;
                state.b.setRotation(f);
                return unit;
            }
            case 11: {
                X_2 state = (X_2)first;
                String s = (String)second;
                com.google.android.gms.maps.model.Marker marker = state.b;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The String is written into a Parcel obtained from the marker's delegate and
                    // sent through z with code 7; case 13 repeats the same steps with code 5.
                    W6.a_2 delegate = (c7.a_2) marker.a;
                    Parcel parcel = delegate.x();
                    parcel.writeString(s);
                    delegate.z(parcel, 7);
                } catch (RemoteException e) {
                    // A RemoteException from the delegate is wrapped in Ed.a_2, with 0 as its
                    // second argument, and thrown in its place.
                    throw new Ed.a_2(e, 0);
                }
                // showInfoWindow is called again only when the marker's info window is already
                // open, so the change never opens a closed window.
                if (marker.isInfoWindowShown()) {
                    marker.showInfoWindow();
                }
                return unit;
            }
            case 12: {
                ((X_2)first).b.setTag(second);
                return unit;
            }
            case 13: {
                X_2 markerState = (X_2)first;
                String s = (String)second;
                com.google.android.gms.maps.model.Marker marker = markerState.b;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    W6.a_2 delegate = (c7.a_2) marker.a;
                    Parcel parcel = delegate.x();
                    parcel.writeString(s);
                    delegate.z(parcel, 5);
                } catch (RemoteException e) {
                    throw new Ed.a_2(e, 0);
                }
                if (marker.isInfoWindowShown()) {
                    marker.showInfoWindow();
                }
                return unit;
            }
            case 14: {
                X_2 mutableState = (X_2)first;
                boolean b = (Boolean)second;
                mutableState.b.setVisible(b);
                return unit;
            }
            case 15: {
                X_2 mutableState = (X_2)first;
                float f = (Float)second;
                mutableState.b.setZIndex(f);
                return unit;
            }
            case 16: {
                ((X_2)first).d = (Function1)second;
                return unit;
            }
            case 17: {
                ((X_2)first).e = (Function1)second;
                return unit;
            }
            case 18: {
                ((X_2)first).f = (Function1)second;
                return unit;
            }
            case 19: {
                ((X_2)first).g = (Function1)second;
                return unit;
            }
            case 20: {
                ((X_2)first).i = (kotlin.jvm.functions.Function3)second;
                return unit;
            }
            case 21: {
                ((X_2)first).h = (kotlin.jvm.functions.Function3)second;
                return unit;
            }
            case 22: {
                X_2 mutableState = (X_2)first;
                float f = (Float)second;
                com.google.android.gms.maps.model.Marker marker = mutableState.b;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    W6.a_2 delegate = (c7.a_2) marker.a;
                    Parcel parcel = delegate.x();
                    parcel.writeFloat(f);
                    // Returns from inside the try once the float is sent with code 25. Cases 24,
                    // 25 and 27 follow the same pattern with int and float payloads.
                    delegate.z(parcel, 25);
                    return unit;
                } catch (RemoteException e) {
                    throw new Ed.a_2(e, 0);
                }
            }
            case 23: {
                X_2 mutableState = (X_2)first;
                Object anchor = second;
                // The anchor is split into two floats by OffsetBuilder.x and y and passed to
                // setAnchor. Case 27 reads the same two values but sends them through the delegate
                // with code 24.
                float u = app.ui.OffsetBuilder.x(anchor);
                float v = app.ui.OffsetBuilder.y(anchor);
                mutableState.b.setAnchor(u, v);
                return unit;
            }
            case 24: {
                X_2 markerState = (X_2)first;
                // The Boolean is encoded as 1 for true and 0 for false before being written as an
                // int and sent with code 9; case 25 does the same with code 20.
                int b1 = ((Boolean)second).booleanValue() ? 1 : 0;
                com.google.android.gms.maps.model.Marker marker = markerState.b;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    W6.a_2 delegate = (c7.a_2) marker.a;
                    Parcel parcel = delegate.x();
                    int ignored = c7.j_2.a;
                    parcel.writeInt(b1);
                    delegate.z(parcel, 9);
                    return unit;
                } catch (RemoteException e) {
                    throw new Ed.a_2(e, 0);
                }
            }
            case 25: {
                X_2 markerState = (X_2)first;
                int b2 = ((Boolean)second).booleanValue() ? 1 : 0;
                com.google.android.gms.maps.model.Marker marker = markerState.b;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    W6.a_2 delegate = (c7.a_2) marker.a;
                    Parcel parcel = delegate.x();
                    int ignored = c7.j_2.a;
                    parcel.writeInt(b2);
                    delegate.z(parcel, 20);
                    return unit;
                } catch (RemoteException e) {
                    throw new Ed.a_2(e, 0);
                }
            }
            case 26: {
                X_2 markerState = (X_2)first;
                com.google.android.gms.maps.model.BitmapDescriptor icon = (com.google.android.gms.maps.model.BitmapDescriptor)second;
                markerState.b.setIcon(icon);
                return unit;
            }
            case 27: {
                X_2 mutableState = (X_2)first;
                Object anchor = second;
                float f3 = app.ui.OffsetBuilder.x(anchor);
                float f4 = app.ui.OffsetBuilder.y(anchor);
                com.google.android.gms.maps.model.Marker marker = mutableState.b;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    W6.a_2 delegate = (c7.a_2) marker.a;
                    Parcel parcel = delegate.x();
                    parcel.writeFloat(f3);
                    parcel.writeFloat(f4);
                    delegate.z(parcel, 24);
                    return unit;
                } catch (RemoteException e) {
                    throw new Ed.a_2(e, 0);
                }
            }
            default: {
                // Every selector not matched above lands here and returns the MarkerState's
                // current position.
                LatLng latLng1 = ((MarkerState)second).getPosition();
                return latLng1;
            }
        }
    }
}

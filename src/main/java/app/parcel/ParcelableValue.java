/*
 * Marker interface: implementers are Android Parcelable values and add no members of their own.
 */
package app.parcel;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {
}

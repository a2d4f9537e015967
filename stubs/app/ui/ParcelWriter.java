// Stand-in for Play services' SafeParcelWriter: writes a safe-parcelable object's fields, each behind a header of its id and size (the form common.ParcelReader reads); Play services are not served.
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the header of field [id] with its [size] in bytes. */
    public static void writeHeader(Parcel dest, int id, int size) {
        if (size >= 0xFFFF) {
            dest.writeInt(id | 0xFFFF0000);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | id);
        }
    }

    /** Starts a field of a size known only once written: gives the position to finish it at. */
    private static int beginField(Parcel dest, int id) {
        dest.writeInt(id | 0xFFFF0000);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static void finishField(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static int beginObject(Parcel dest, int id) {
        return beginField(dest, id);
    }

    public static void finishObject(Parcel dest, int start) {
        finishField(dest, start);
    }

    /** A null string is left out. */
    public static void writeString(Parcel dest, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginField(dest, id);
        dest.writeString(value);
        finishField(dest, start);
    }

    /** A null object is left out. */
    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginField(dest, id);
        value.writeToParcel(dest, flags);
        finishField(dest, start);
    }

    /** A null list is left out. */
    public static void writeList(Parcel dest, int id, List<?> value) {
        if (value == null) {
            return;
        }
        int start = beginField(dest, id);
        dest.writeList(value);
        finishField(dest, start);
    }
}

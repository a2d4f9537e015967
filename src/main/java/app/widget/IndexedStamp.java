/*
 * Parcelable pair of an index and a timestamp, ordered by index alone; two stamps with the same
 * index compare equal whatever their timestamps.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class IndexedStamp implements Parcelable, Comparable {
    public static final Parcelable.Creator<IndexedStamp> CREATOR = new ParcelCreator(10);
    public final int index;
    public final long timestamp;

    public IndexedStamp(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final int compareTo(Object o) {
        IndexedStamp other = (IndexedStamp)o;
        // Difference of the indexes, e.g. 3 against 5 gives -2.
        return this.index - other.index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Written as an int then a long; the Parcel constructor must read them in the same order.
        out.writeInt(this.index);
        out.writeLong(this.timestamp);
    }

    public IndexedStamp(Parcel in) {
        this.index = in.readInt();
        this.timestamp = in.readLong();
    }
}

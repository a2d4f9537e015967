// Stand-in for Google Maps' PatternItem (a dash, dot or gap of a stroke: its type and length); Maps is not served.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PatternElement implements Parcelable {
    public static final Parcelable.Creator<PatternElement> CREATOR = new Parcelable.Creator<PatternElement>() {
        @Override
        public PatternElement createFromParcel(Parcel in) {
            return new PatternElement(in.readInt(), in.readFloat());
        }

        @Override
        public PatternElement[] newArray(int size) {
            return new PatternElement[size];
        }
    };

    public final int type;
    public final float length;

    public PatternElement(int type, float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeFloat(length);
    }
}

/*
 * Saved view state that adds a selected index and a list of IndexedStamp items to the parent's
 * state. Writing and reading follow one order: parent state, then the index, then the typed list.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import parcel.ParcelCreator;

public final class ItemsSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ItemsSavedState> CREATOR = new ParcelCreator(9);
    public final int selectedIndex;
    public final List<IndexedStamp> items;

    public ItemsSavedState(Parcelable superState, int selectedIndex, ArrayList<IndexedStamp> items) {
        super(superState);
        this.selectedIndex = selectedIndex;
        // The list is stored as given, not copied.
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.selectedIndex);
        out.writeTypedList(this.items);
    }

    public ItemsSavedState(Parcel in) {
        super(in);
        this.selectedIndex = in.readInt();
        this.items = new ArrayList();
        // IndexedStamp.CREATOR rebuilds each element into the fresh list.
        in.readTypedList(this.items, IndexedStamp.CREATOR);
    }
}

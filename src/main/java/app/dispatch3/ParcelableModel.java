/*
 * Abstract parcelable base whose subclasses must each supply a String label.
 */
package app.dispatch3;

import android.os.Parcelable;

public abstract
class ParcelableModel implements Parcelable {

    public abstract
    String getLabel();
}

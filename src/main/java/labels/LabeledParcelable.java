/*
 * Parcelable values that can also produce a label string for a given Android Context.
 */
package labels;

import android.content.Context;
import android.os.Parcelable;

public interface LabeledParcelable extends Parcelable {
    String labelFor(Context context);
}

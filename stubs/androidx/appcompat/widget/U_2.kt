// Kept name for an AppCompat widget's saved state (the view's base state and one flag it keeps).
package androidx.appcompat.widget

import android.os.Parcel
import android.view.AbsSavedState

class U_2(source: Parcel) : AbsSavedState(source) {
    @JvmField
    var a = false
}

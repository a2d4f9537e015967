// Kept name for Material Components' insets callback of a bottom sheet: the sheet's behavior and whether it takes the gesture insets; Material Components is not served.
package app.callbacks

import com.google.android.material.bottomsheet.BottomSheetBehavior

class InsetsHandler(@JvmField val behavior: BottomSheetBehavior<*>, @JvmField val applyGestureInsets: Boolean)

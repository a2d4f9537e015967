package app.support.ui

import androidx.compose.animation.core.SpringSpec

/** The bottom sheet's defaults: the spring its state animates with. */
object SheetDefaults {
    @JvmField
    val animationSpec = SpringSpec<Float>()
}

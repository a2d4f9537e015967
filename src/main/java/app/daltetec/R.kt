package app.daltetec

/** The app's resources (tormevan.app.R) that the BACS mandate check box names under this package. */
object R {
    object string {
        val accessibility_mandate_checked: Int get() = tormevan.app.R.string.accessibility_mandate_checked
        val accessibility_mandate_unchecked: Int get() = tormevan.app.R.string.accessibility_mandate_unchecked
    }
}

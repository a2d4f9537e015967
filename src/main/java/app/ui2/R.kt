/*
 * Forwards chosen string and drawable ids from tormevan.app.R, so code in this package can write
 * R.string and R.drawable unqualified. Each property has only a getter, which reads tormevan.app.R
 * at every access.
 */
package app.ui2

/** The app's resources (tormevan.app.R) that the payment options' row names under this package. */
object R {
    object string {
        val ic_logo: Int get() = tormevan.app.R.string.ic_logo
        val ic_card: Int get() = tormevan.app.R.string.ic_card
        val cancel: Int get() = tormevan.app.R.string.cancel
        val secondary_label: Int get() = tormevan.app.R.string.secondary_label
    }

    /**
     * documentIcon takes credit_card from here.
     */
    object drawable {
        val logo_dark: Int get() = tormevan.app.R.drawable.logo_dark
        val logo_light: Int get() = tormevan.app.R.drawable.logo_light
        val screen_outlined: Int get() = tormevan.app.R.drawable.screen_outlined
        val button_border: Int get() = tormevan.app.R.drawable.button_border
        val credit_card: Int get() = tormevan.app.R.drawable.credit_card
    }
}

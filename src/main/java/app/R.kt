package app

/** The app's resources (tormevan.app.R) that the banner under the sharing map's sheet names under this package. */
object R {
    object drawable {
        val ic_help_circle_main: Int get() = tormevan.app.R.drawable.ic_help_circle_main
        val help_circle_wallet_new: Int get() = tormevan.app.R.drawable.help_circle_wallet_new
    }
}

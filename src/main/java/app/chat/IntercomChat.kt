package app.chat

/** The app's chat with support through Intercom: whether it is switched on for this app. */
object IntercomChat {
    @JvmField
    var enabled: Boolean = true
}

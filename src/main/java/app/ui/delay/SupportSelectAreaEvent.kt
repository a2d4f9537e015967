package app.ui.delay

/** The support screen's request to pick the support area (the supportSelectAreaRoute sheet). */
object SupportSelectAreaEvent {
    @JvmField
    val instance: SupportSelectAreaEvent = this
}

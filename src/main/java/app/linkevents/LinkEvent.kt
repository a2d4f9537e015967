package app.linkevents

/** The Link sign-up's analytics events. */
enum class LinkEvent {
    SIGNUP_EXPANDED,
}

package app.support.ui

/** Where the swipeable drawer rests: off screen, or open over the content. */
enum class ViewData {
    Closed,
    Open,
}

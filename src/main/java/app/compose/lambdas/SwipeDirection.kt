package app.compose.lambdas

/** The swipe that the merged navigation lambda's mode 17 lets through (it answers true to every one); nothing in the build swipes through it. */
class SwipeDirection

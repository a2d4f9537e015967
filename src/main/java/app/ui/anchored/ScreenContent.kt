package app.ui.anchored

/** What a screen shows around its own content: its [title], shown over it. */
class ScreenContent(@JvmField val title: String)

package app.messaging.ui

/**
 * A row of the message list: its [id], the [data] its view shows, the layout [layoutId] that makes
 * the view, and the view's class [viewClass].
 */
class DiffItem(
    @JvmField val id: String,
    @JvmField val data: Any,
    @JvmField val layoutId: Int,
    @JvmField val viewClass: Class<*>,
)

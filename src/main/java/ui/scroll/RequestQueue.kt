package ui.scroll

import scrolling.Request

/**
 * The bring-into-view requests waiting on a [ScrollResponder], each placed after the nearest one
 * whose bounds contain it, so that containing requests come first.
 */
internal class RequestQueue {
    val requests: MutableList<Request> = ArrayList()
}

package ui.scroll

/**
 * The traverse key under which bring-into-view responders sit in the node tree, so that a node
 * finds its nearest responder ancestor with findNearestAncestor(ResponderTraverseKey).
 */
internal object ResponderTraverseKey

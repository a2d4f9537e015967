// Stand-in for Compose foundation's scrolling viewport node: the coordinates of its layout once placed, with its size packed as Compose packs an IntSize.
package app.compose.scroll

interface ViewportCoordinates {
  fun size(): Long
}

interface ViewportNode {
  fun layoutCoordinates(): ViewportCoordinates?
}

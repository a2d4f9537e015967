// Stand-in for Compose foundation's TextDragObserver (internal to it) as the shrunk code calls it: e = onDrag with the drag's delta, a packed Offset.
package A0

interface G0 {
  fun e(delta: Long)
}

// Stand-in for Compose UI's read of a local's current value by a node (the value that a consumer node sees now, if any).
package app.compose.local

interface ResolvableState {
  val current: Any?
}

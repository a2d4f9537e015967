// Stand-in for a shrunk CameraX listener of the preview's surface (kinds 7 and 8: its request's result and the implementation's attachment); CameraX is not served.
package binding

class ListenerBinding(private val owner: Any?, private val first: Any?, private val second: Any?, private val kind: Int)

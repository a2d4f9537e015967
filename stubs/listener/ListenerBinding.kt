// Stand-in for CameraX's surface listener binding as the surface view implementation releases it; CameraX is not served.
package listener

class ListenerBinding {
  @JvmField
  var released = false

  fun release() {
    released = true
  }
}

// Stand-in for CameraX's video encoder session (not served): finished when its configuration fails.
package video

class SessionCompleter {
  @JvmField
  var finished = false

  fun finish() {
    finished = true
  }
}

// Stand-in for a library's pending task that the merged actions finish (not identified): it records that it is finished.
package tasks

class PendingTask {
  @JvmField var finished = false

  fun finish() {
    finished = true
  }
}

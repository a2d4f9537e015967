// Stand-ins for Play services' task result pieces: ResultCallback (sets a call's status and value), TaskResult (a task completion source, the merged holder's kind 27).
package tasks

fun interface ResultCallback {
  fun setResult(status: com.google.android.gms.common.api.Status, value: Any?)
}

class TaskResult

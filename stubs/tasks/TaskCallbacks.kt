// Stand-ins for Play services tasks' OnFailureListener (FailureListener: told a task's failure) and Continuation (TaskContinuation: what follows a finished task); Play services are not served.
package tasks

import com.google.android.gms.tasks.Task

fun interface FailureListener {
  fun onFailure(e: Exception)
}

fun interface TaskContinuation {
  fun onTaskComplete(task: Task<*>): Any?
}

// Stand-in for kotlinx-coroutines-play-services' Task.await, over the Task stand-in.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Task<T>.await(): T {
  if (isComplete) {
    exception?.let { throw it }
    @Suppress("UNCHECKED_CAST")
    return result as T
  }
  return suspendCancellableCoroutine { continuation ->
    addOnCompleteListener { task ->
      val exception = task.exception
      if (exception != null) continuation.resumeWithException(exception) else continuation.resume(task.result)
    }
  }
}

// Keeps the name that the app's Java code calls for joining a job and a dispatcher into one coroutine context (kotlinx.coroutines' Job.plus).
package components

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object ScopeFactory {
  @JvmStatic
  fun create(job: Job, dispatcher: CoroutineDispatcher): CoroutineContext = job + dispatcher
}

// Kept name for kotlinx.coroutines' Job.Key as the shrunk code reads it (a).
package sg

import kotlinx.coroutines.Job

object i0_2 {
  @JvmField
  val a: kotlin.coroutines.CoroutineContext.Key<Job> = Job
}

// Stand-in for WorkManager's SerialExecutor as the copied task runs its tasks in turn (scheduleNext: the next task goes to the executor it wraps).
package executor

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(private val executor: Executor) {
  private val tasks = ArrayDeque<Runnable>()

  @Synchronized
  fun scheduleNext() {
    tasks.poll()?.let(executor::execute)
  }
}

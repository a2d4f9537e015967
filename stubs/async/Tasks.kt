// Stand-ins for Play services' tasks (not served): a task with its result (Task), its source that completes it (TaskSource), and a continuation that makes a task from another's result (TaskContinuation).
package async

class Task(@JvmField val result: Any?)

class TaskSource {
  @JvmField
  var task: Task? = null

  fun complete(result: Any?) {
    task = Task(result)
  }
}

interface TaskContinuation {
  fun fetchSettings(result: Any?): Task
}

// Stand-ins for Play services' completed tasks (Tasks.forResult) and its argument checks (Preconditions.checkNotNull).
package support

object CompletedTasks {
  @JvmStatic
  fun of(result: Any?): async.Task = async.Task(result)
}

object Arguments {
  @JvmStatic
  fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}

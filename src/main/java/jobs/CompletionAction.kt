package jobs

/**
 * Runs action when the job it is installed on completes, whether it finished, failed or was
 * cancelled. kind tells which launcher installed it.
 */
class CompletionAction(val kind: Int, val action: Function0<*>) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    action.invoke()
  }
}

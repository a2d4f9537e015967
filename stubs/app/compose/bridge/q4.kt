// Keeps the name under which the app's Java code calls kotlin.ResultKt's throwOnFailure: c rethrows the failure a coroutine step resumes with.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.bridge

object q4 {
  @JvmStatic
  fun c(result: Any?) {
    if (result is Result.Failure) throw result.exception
  }
}

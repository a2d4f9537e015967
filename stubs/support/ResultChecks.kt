// Kept name for kotlin's internal ResultKt.throwOnFailure as the car list's compiled suspend lambdas call it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package support

object ResultChecks {
  /** Throws the failure that a resumed suspend lambda got in place of a value; a value passes. */
  @JvmStatic
  fun throwOnFailure(result: Any?) {
    if (result is Result.Failure) throw result.exception
  }
}

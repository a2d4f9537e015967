// Stand-ins for the outcome of Stripe payment sheet's confirmation: failed (with its cause), still loading, or succeeded.
package app.confirmation

sealed interface Result

class FailedResult(val cause: Throwable) : Result

object Loading : Result

object Success : Result

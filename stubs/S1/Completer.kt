// Stand-ins for androidx.concurrent's future completer (h_2) and Guava's FutureCallback (i_2: onSuccess, and P for a failure); not served.
package S1

/** Completes a future with a value or a failure. */
class h_2 {
  @JvmField var value: Any? = null
  @JvmField var failure: Throwable? = null

  fun set(result: Any?): Boolean {
    value = result
    return true
  }

  fun setException(error: Throwable): Boolean {
    failure = error
    return true
  }
}

/** Told of a future's value or its failure. */
interface i_2 {
  fun onSuccess(result: Any?)

  fun P(error: Throwable)
}

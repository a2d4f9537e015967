// Stand-in for Guava's FutureCallback as CameraX's copied code implements it (told a future's value or failure).
package futures

interface CompletionCallback {
  fun onSuccess(value: Any?)

  fun onFailure(e: Throwable)
}

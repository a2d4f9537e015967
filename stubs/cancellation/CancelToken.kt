// Stand-in for Play services' CancellationTokenSource as the merged ParcelHolder cancels it.
package cancellation

class CancelToken {
  @JvmField
  var cancelled = false

  fun cancel() {
    cancelled = true
  }
}

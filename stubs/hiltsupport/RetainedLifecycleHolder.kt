// Stand-in for Hilt's RetainedLifecycleImpl: the lifecycle of one view model's component, told once that the view model was cleared.
package hiltsupport

class RetainedLifecycleHolder {
  /** Whether the view model that owns this lifecycle was cleared. */
  var isCleared = false
    private set

  fun dispatchOnCleared() {
    isCleared = true
  }
}

// Kept name for androidx.lifecycle's Kt facades as the shrunk code calls them: j = viewModelScope, h = lifecycleScope, m = repeatOnLifecycle, i = an owner's store of view models.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object w0_2 {
  @JvmStatic
  fun j(viewModel: ViewModel): viewmodel.ViewModelScope = viewmodel.ViewModelScope(viewModel.viewModelScope)

  @JvmStatic
  fun i(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore

  @JvmStatic
  fun h(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

  /**
   * repeatOnLifecycle called with its continuation: runs [block] each time [owner] reaches
   * [state], cancels it when the owner falls below, and returns once the owner is destroyed.
   * [block] is a suspend block in its compiled form (receiver, continuation).
   */
  @JvmStatic
  fun m(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    block: (CoroutineScope, Continuation<Unit>) -> Any?,
    completion: Continuation<Unit>,
  ): Any? {
    val repeat: suspend () -> Unit = {
      owner.repeatOnLifecycle(state) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> block(this, continuation) }
      }
    }
    return repeat.startCoroutineUninterceptedOrReturn(completion)
  }
}

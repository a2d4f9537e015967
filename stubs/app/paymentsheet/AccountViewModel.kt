// Stand-ins for Stripe's bank account picker (Financial Connections, not served): its view model and state, the institution shown and the review of a payment; nothing in the app creates them.
package app.paymentsheet

import kotlinx.coroutines.flow.MutableStateFlow

/** The picker's state: whether its accounts load, the accounts, and what its content is. */
class AccountState(@JvmField val isLoading: Boolean = false, @JvmField val content: Any? = null, private val accounts: List<Any?> = emptyList()) {
  fun items(): List<Any?> = accounts
}

class AccountScreenState(@JvmField val accountState: AccountState = AccountState())

/** The state now, as the picker reads it. */
class AccountStateHolder(initial: AccountScreenState) {
  private val flow = MutableStateFlow(initial)
  val current: AccountScreenState get() = flow.value
}

class AccountViewModel {
  @JvmField
  val stateHolder = AccountStateHolder(AccountScreenState())

  /** Whether the rider has confirmed ([onConfirm]) or left ([onCancel]) the picker. */
  val outcome = MutableStateFlow<Boolean?>(null)

  fun onConfirm() {
    outcome.value = true
  }

  fun onCancel() {
    outcome.value = false
  }
}

/** The picker's buttons: [kind] 0 confirms, 1 leaves. */
class ViewModelCallback(private val viewModel: AccountViewModel, private val kind: Int) : () -> Unit {
  override fun invoke() = if (kind == 0) viewModel.onConfirm() else viewModel.onCancel()
}

/** A bank, with the address of its icon. */
class Institution(@JvmField val icon: String?)

/** A payment under review. */
class ReviewModel

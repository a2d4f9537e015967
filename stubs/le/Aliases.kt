// Stand-ins for Stripe's card widgets' pieces as the shrunk code names them: l0_2 (the card view model, M = its state), W_2 and e0_2 (the collectors of that state for the multiline widget and the number field, started in the owner's lifecycle scope), A_2 (a dropdown's item); Stripe is not served. A0_2, I0_2 and H0_2: the payment launcher's view model, a payment flow's state and the browser launcher's view model.
package le

import androidx.lifecycle.LifecycleOwner
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class l0_2(@JvmField val M: Flow<*>)

class W_2(private val owner: LifecycleOwner, private val state: Flow<*>, completion: Any?, private val widget: CardMultilineWidget) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    state.collect {}
  }
}

class e0_2(private val owner: LifecycleOwner, private val state: Flow<*>, completion: Any?, private val field: CardNumberEditText) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    state.collect {}
  }
}

/** A dropdown's item: a = its label, b = its value. */
class A_2(@JvmField val a: String, @JvmField val b: Any?)


/** Stripe's payment launcher's view model, as the shrunk code names it. */
class A0_2 : androidx.lifecycle.ViewModel()

/** A Stripe payment flow's state: g = whether it has been handed on. */
class I0_2 {
  @JvmField
  var g = false
}

/** Stripe's browser launcher's view model: C = its arguments (n: the page that sends the rider, as a referrer). */
class H0_2(@JvmField val C: Args) {
  class Args(@JvmField val n: String?)
}

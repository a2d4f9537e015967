// Stand-ins for Stripe's card widgets' pieces as the shrunk code names them: l0_2 (the card view model, M = its state), W_2 and e0_2 (the collectors of that state for the multiline widget and the number field, started in the owner's lifecycle scope), A_2 (a dropdown's item); Stripe is not served.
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


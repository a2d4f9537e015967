// Stand-ins for the pieces of Stripe's Google Pay launchers as the shrunk code names them: their view models (B_2 the payment launcher's, V_2 the payment method launcher's), their results (l and j_2 the payment's failed and canceled, I_2 and G_2 the payment method's) and the work each starts once Google Pay answers (w_2, P_2); Stripe is not served, so that work answers not completed.
package xc

import androidx.lifecycle.ViewModel
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/** A view model's result as a state flow: d sets it. */
class ResultFlow(private val state: MutableStateFlow<Any?> = MutableStateFlow(null)) : StateFlow<Any?> by state {
  fun d(value: Any?) {
    state.value = value
  }
}

/** GooglePayLauncherViewModel: R = the payment's result, Q = the context its confirmation runs in, O = its saved state (e sets a key), T = whether Google Pay's sheet was started. */
class B_2 : ViewModel() {
  @JvmField
  val R = ResultFlow()

  @JvmField
  val Q: CoroutineContext = Dispatchers.IO

  @JvmField
  val O = SavedState()

  @JvmField
  val T = ResultFlow()

  class SavedState {
    val values = HashMap<String, Any?>()

    fun e(value: Any?, key: String) {
      values[key] = value
    }
  }
}

/** The payment failed with [error]. */
class l(@JvmField val error: Throwable)

/** The payment was canceled (a). */
class j_2 private constructor() {
  companion object {
    @JvmField
    val a = j_2()
  }
}

/** Confirms the payment with [params] made from Google Pay's answer: not completed, as Stripe is not here. */
class w_2(private val model: B_2, private val params: Pc.z1_2, private val host: le.a_2, completion: Any?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.R.d(l(IllegalStateException("The Google Pay payment was not completed.")))
  }
}

/** GooglePayPaymentMethodLauncherViewModel: O = the payment method's result. */
class V_2 : ViewModel() {
  @JvmField
  val O = vg.Q0_2<Any?>(MutableStateFlow(null))
}

/** Making the payment method failed with [error]; [code] is the launcher's error code. */
class I_2(@JvmField val code: Int, @JvmField val error: Throwable)

/** Making the payment method was canceled (a). */
class G_2 private constructor() {
  companion object {
    @JvmField
    val a = G_2()
  }
}

/** Makes the payment method from Google Pay's [paymentData]: not completed, as Stripe is not here. */
class P_2(private val activity: GooglePayPaymentMethodLauncherActivity, private val paymentData: u7.i_2, completion: Any?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.g().O.p(null, I_2(1, IllegalStateException("The Google Pay payment method was not created.")))
  }
}

// Stand-ins for Stripe payment sheet's flow view model as the view-model factory's kind 6 builds it: its arguments (the sheet's configuration and an optional status-bar colour) and the view model, with the values its graph provides; Stripe is not served, so it completes nothing.
package paymentflow

import android.app.Application
import androidx.lifecycle.ViewModel
import com.stripe.android.paymentsheet.PaymentSheet

class FlowArgs(@JvmField val configuration: PaymentSheet.Configuration, @JvmField val optionalNumber: Int?)

class FlowViewModel(
  @JvmField val application: Application,
  @JvmField val configuration: PaymentSheet.Configuration,
  @JvmField val dependencies: List<Any?>,
) : ViewModel()

// Stand-ins for a Stripe payment view model as the view-model factory's kind 2 builds it from its component's graph: the context it is made with, its repository and the view model; Stripe is not served, so it completes nothing.
package checkout

import android.content.Context
import androidx.lifecycle.ViewModel
import factories.LaunchOptions
import com.stripe.android.paymentsheet.analytics.EventReporter

typealias CheckoutContext = Context

/** Stripe's API for the view model, under the key that [publishableKey] gives. */
class CheckoutRepository(@JvmField val context: Context, @JvmField val publishableKey: () -> String?)

class CheckoutViewModel(
  @JvmField val context: CheckoutContext,
  @JvmField val repository: CheckoutRepository,
  @JvmField val eventReporter: EventReporter,
  @JvmField val launchOptions: LaunchOptions,
) : ViewModel()

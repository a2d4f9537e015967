// Stand-ins for the graph of the Stripe component that the view-model factory's kind 2 reads (GraphHolder.graph: the context, the repository's and reporter's providers, and the launch options).
package factories

import android.content.Context
import checkout.CheckoutRepository
import javax.inject.Provider
import com.stripe.android.paymentsheet.analytics.EventReporter

class CheckoutGraph(
  @JvmField val context: Context,
  @JvmField val repositoryProvider: Provider<CheckoutRepository>,
  @JvmField val reporterProvider: Provider<EventReporter>,
  @JvmField val launchOptions: LaunchOptions,
)

/** Whether the view model logs, and the products its requests are counted under. */
class LaunchOptions(@JvmField val enableLogging: Boolean, @JvmField val productUsage: Set<String>)

// Stand-ins for the Stripe view model that the view-model factory's kind 8 builds, its arguments and its state (a label, the sheet's appearance, whether it is enabled); Stripe is not served.
package billing

import androidx.lifecycle.ViewModel
import com.stripe.android.paymentsheet.PaymentSheet

class BillingArgs(@JvmField val label: String, @JvmField val appearance: PaymentSheet.Appearance, @JvmField val enabled: Boolean)

class BillingState(@JvmField val appearance: PaymentSheet.Appearance, @JvmField val label: String, @JvmField val enabled: Boolean)

class BillingViewModel(@JvmField val state: BillingState) : ViewModel()

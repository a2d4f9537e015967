// Stand-in for Google Pay's payments client (Wallet.getPaymentsClient): the app's context and the Google Pay environment it was made for; Google Pay is not served.
package wallet

import android.content.Context
import com.stripe.android.googlepaylauncher.GooglePayEnvironment

class WalletClient(@JvmField val context: Context, @JvmField val environment: GooglePayEnvironment)

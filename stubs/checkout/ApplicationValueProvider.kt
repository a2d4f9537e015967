// Stand-in for Stripe's providers of the payment configuration's values (kind 2: the publishable key, 3: the connected account id), read from the configuration in use, else from its store in the app's preferences.
package checkout

import android.app.Application
import config.ConfigStore
import config.PaymentConfig

class ApplicationValueProvider(private val application: Application, @JvmField val kind: Int) : () -> String? {
  override fun invoke(): String? {
    val preferences = ConfigStore(application).preferences
    val configuration = PaymentConfig.instance
      ?: preferences.getString("key_publishable_key", null)?.let { PaymentConfig(it, preferences.getString("key_account_id", null)) }
      ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
    return if (kind == 3) configuration.b else configuration.publishableKey
  }
}

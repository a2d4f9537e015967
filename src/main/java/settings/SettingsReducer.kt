package settings

import app.profile.ProfileState
import tormevan.rider.data.app.RiderSettings

/**
 * A state step that the app's settings make, picked by [kind]: kind 1 shows the profile's
 * marketing consent where the settings offer it.
 */
class SettingsReducer(private val settings: RiderSettings, private val kind: Int) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? = when (kind) {
    1 -> (state as ProfileState).copy(showMarketingConsent = settings.marketingEmailsCheckboxEnabled)
    else -> throw IllegalArgumentException("No settings step of kind $kind")
  }
}

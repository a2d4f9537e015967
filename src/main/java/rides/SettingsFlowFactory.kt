package rides

import flows.SettingsFlow
import tormevan.rider.data.app.RiderSettings

/** Gives the app's settings as the backend last gave them (null until they load), then each change. */
interface SettingsFlowFactory {
    fun create(): SettingsFlow<RiderSettings?>
}

package mapping

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import settings.SettingsViewModel
import tormevan.rider.data.app.RiderSettings

/**
 * The values of [upstream] as [kind] turns them: 10, the settings into the settings view model's
 * state; 11, preferences into their values by key name; 12 (FlowHelpers.adapt), preferences that
 * can't be read (an IOException) into empty preferences.
 */
class IndexedFlowMapper(val kind: Int, upstream: Flow<*>, val owner: Any?) : Flow<Any?> by when (kind) {
  10 -> upstream.map { SettingsViewModel.initialState(it as RiderSettings?) }
  11 -> upstream.map { preferences -> (preferences as Preferences).asMap().mapKeys { it.key.name } }
  12 -> upstream.catch { if (it is IOException) emit(emptyPreferences()) else throw it }
  else -> throw IllegalArgumentException("No mapping of kind $kind")
}

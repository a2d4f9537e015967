package repositories

import coroutines.Dispatcher
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import localization.LocalizationDao
import strings.StringResources

/**
 * Where view models read the app's texts from (storage.LocalStorage); [dao] keeps them on the
 * device, and [dispatcher] runs the work on them.
 */
abstract class LocalizationRepository(@JvmField val dao: LocalizationDao, @JvmField val dispatcher: Dispatcher) {
  /** The texts now, then each set loaded after. */
  abstract fun translations(): StateFlow<StringResources>

  /** Loads the texts of language from the backend; a failed load gives the texts there were. */
  abstract suspend fun load(language: String = Locale.getDefault().language): StringResources
}

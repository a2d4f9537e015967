package repositories

import kotlinx.coroutines.flow.StateFlow
import strings.StringResources

/** Where view models read the app's texts from (storage.LocalStorage). */
interface LocalizationRepository {
  /** The texts now, then each set loaded after. */
  fun translations(): StateFlow<StringResources>
}

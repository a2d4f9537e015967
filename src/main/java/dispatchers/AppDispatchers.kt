package dispatchers

import kotlinx.coroutines.flow.StateFlow
import strings.StringResources

/**
 * The app's coroutine dispatchers, as the view-model factory hands them on, with the app's texts,
 * as the share screen reads them (storage.LocalStorage's texts).
 */
class AppDispatchers(@JvmField val state: StateFlow<StringResources>) : DispatcherBundle()

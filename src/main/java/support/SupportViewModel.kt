package support

import app.navigation2.Navigator
import data.ApiClient
import storage.LocalStorage

/** The support screen's view model under the name the view-model factory gives it. */
class SupportViewModel(
    navigator: Navigator,
    apiClient: ApiClient,
    localStorage: LocalStorage,
) : app.support.SupportViewModel(navigator, apiClient, localStorage) {
    /** Whether the support screen waits for an answer. */
    val _loading = kotlinx.coroutines.flow.MutableStateFlow(false)
}

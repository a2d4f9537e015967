package vehicle

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 15: the country search of
 * chooseCountryRoute, whose field sets the query typed through the merged callbacks' case 6. It
 * holds the navigator the choice is sent through, the texts and the query typed.
 */
class SearchViewModel(
    @JvmField val repository: Navigator,
    @JvmField val localStorage: LocalStorage,
) : ViewModel() {
    /** The query typed into the search field. */
    @JvmField
    val query = MutableStateFlow("")
}

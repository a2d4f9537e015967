// Stand-ins for Stripe's address element screens (the address input and its autocomplete, as the element's activity routes them) and the autocomplete's view model with its query update and the request it was made for; Stripe is not served, so the screens show nothing.
package address

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** A screen of the address element's [activity]: 0 the address input, 1 the autocomplete. */
class AddressScreenContent(@JvmField val activity: Any?, @JvmField val screen: Int) : Function4<Any?, Any?, Composer, Int, Unit> {
  override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {}
}

/** The autocomplete's view model: the query that the rider types. */
class AddressViewModel() : ViewModel() {
  @JvmField val query = MutableStateFlow<String?>(null)

  /** The request the view-model factory (kind 7) made it for. */
  @JvmField var request: AddressRequest? = null

  constructor(request: AddressRequest) : this() {
    this.request = request
  }
}

/** Sets the autocomplete's [query]. */
@Suppress("UNUSED_PARAMETER")
class QueryUpdate(private val viewModel: AddressViewModel, private val query: String?, completion: Continuation<*>?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.query.value = query
  }
}

/** The card form's elements by the card brand's key, the form's section and its card source. */
class Holder(
  @JvmField val section: FormSection,
  @JvmField val groups: ElementGroups,
  @JvmField val source: Any?,
  @JvmField val environment: Any?,
  @JvmField val initialValues: Map<*, *>?,
)

/** The form's elements: each brand's, by its key, and all of them. */
class ElementGroups(@JvmField val byKey: LinkedHashMap<String, List<*>>, @JvmField val all: ArrayList<*>)

/** A section of the form whose controller selects a brand. */
class FormSection(@JvmField val controller: SectionController)

class SectionController(@JvmField val selection: BrandSelection)

/** The brand selected by its key. */
class BrandSelection {
  @JvmField var selected: String? = null

  fun select(key: String) {
    selected = key
  }
}

package details

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A details section that opens and closes. Its screen and the factory case that makes it are not in
 * the first commit; the screen actions (actions.ScreenActionInvoker 17) flip [isExpanded].
 */
class DetailsViewModel : ViewModel() {
  val isExpanded = MutableStateFlow(false)
}

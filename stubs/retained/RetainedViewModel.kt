// Stand-in for Hilt's ActivityRetainedComponentViewModel: keeps an activity's retained component, and the extras it was made with, across the activity's re-creations.
package retained

import androidx.lifecycle.ViewModel
import components.RetainedComponent
import holders.ExtrasHolder

class RetainedViewModel(@JvmField val component: RetainedComponent, @JvmField val extrasHolder: ExtrasHolder) : ViewModel() {
  override fun onCleared() {
    extrasHolder.extras = null
  }
}

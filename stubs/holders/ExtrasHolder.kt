// Stand-in for Hilt's SavedStateHandleHolder: the creation extras that an activity's retained component was made with.
package holders

import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasHolder {
  @JvmField
  var extras: CreationExtras? = null
}

// Kept names for androidx.lifecycle's classes as the shrunk code writes them.
package androidx.lifecycle

typealias A_2 = LifecycleOwner
typealias M_2 = LifecycleOwner
typealias z_2 = Lifecycle.State
typealias B0_2 = ViewModel
typealias H0_2 = ViewModelStoreOwner
typealias u0_2 = SavedStateHandle

/** MutableLiveData, as the merged holder keeps the value of a CameraX observable in one. */
typealias b0_2 = MutableLiveData<Any?>

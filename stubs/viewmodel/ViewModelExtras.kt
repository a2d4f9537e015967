// Keeps the names that the app's Java route content gives lifecycle's CreationExtras and its empty instance.
package viewmodel

/** CreationExtras as a type that the Java route content names (it holds the extras it is made with). */
class ViewModelExtras(@JvmField val extras: androidx.lifecycle.viewmodel.CreationExtras)

object EmptyViewModelExtras {
    @JvmField
    val INSTANCE: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}

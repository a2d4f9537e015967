// Kept name for lifecycle-viewmodel's ViewModelInitializer as the merged view-model factory reads it: a = the view model's class, b = what builds it from the creation extras (the library keeps both internal).
package R2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class e_2<T : ViewModel>(@JvmField val a: KClass<T>, @JvmField val b: (CreationExtras) -> T)

// Keeps the name under which the app's Java code calls Compose's derivedStateOf.
package runtime

import androidx.compose.runtime.State

object ComposeFunctions {
    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}

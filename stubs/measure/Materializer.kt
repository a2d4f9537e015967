// Keeps the name under which the paged list's loading rows call Compose UI's modifierMaterializerOf (as q1.W_2.i does).
package measure

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Materializer {
    fun of(modifier: Modifier): Function3<Any?, Composer, Int, Unit> = q1.W_2.i(modifier)
}

// Calls a composable from code that holds its Composer explicitly, as the kept names of Compose's shrunk functions do.
package L0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs the composable [block] in this composer's composition and returns its value. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T).invoke(this, 0)

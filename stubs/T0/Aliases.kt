// Kept names for Compose runtime's composable lambdas as the shrunk code builds them (in a composition and outside one).
package T0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** ComposableLambdaKt: b = composableLambda, a tracked lambda remembered in [composer]'s group [key]. */
object f_2 {
  @JvmStatic
  fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

  /** b on a composer held under its shrunk names. */
  @JvmStatic
  fun b(composer: L0.ShrunkComposer, key: Int, block: Any): ComposableLambda = b(composer.composer, key, block)
}

/** A composable lambda made outside a composition (composableLambdaInstance), as the shrunk code builds it under a_2's name. */
fun a_2(tracked: Boolean, key: Int, block: Any): ComposableLambda =
  androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

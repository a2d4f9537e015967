// Kept name for Compose runtime's rememberComposableLambda as the app's Java code calls it: a tracked composable lambda of [block] in [composer]'s group [key].
package composable

import androidx.compose.runtime.Composer

object ComposableLambdas {
  @JvmStatic
  fun remember(composer: Composer, key: Int, block: Any): ComposableLambda = ComposableLambda(true, key, block)
}

// Kept name for Compose runtime's composableLambda (ComposableLambdaKt) as the car list's composables call it: the block as a composable lambda under its key.
package composables

import androidx.compose.runtime.Composer

object ComposableLambdas {
  @JvmStatic
  fun create(composer: Composer, key: Int, block: Any): ComposableLambda = ComposableLambda(true, key, block)
}

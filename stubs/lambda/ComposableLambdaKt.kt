// Keeps the name that the app's Java code calls for Compose runtime's composableLambda (androidx.compose.runtime.internal.ComposableLambdaKt): a tracked lambda remembered in the composer's group.
package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaKt {
  @JvmStatic
  fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}

// Kept names for Compose runtime's rememberComposableLambda (and composableLambda) as the app's Java code calls it: a tracked composable lambda of [block] in [composer]'s group [key].
package composable

import androidx.compose.runtime.Composer

object ComposableLambdas {
  @JvmStatic
  fun remember(composer: Composer, key: Int, block: Any): ComposableLambda = ComposableLambda(true, key, block)
}

/** ComposableLambdaKt.composableLambda, the same as [ComposableLambdas.remember]. */
object ComposableLambdaKt {
  @JvmStatic
  fun composableLambda(composer: runtime.WrappedComposer, key: Int, block: Any): ComposableLambda =
    ComposableLambdas.remember(composer.composer, key, block)
}

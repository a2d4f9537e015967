// Keeps the name under which the app's Java code builds Compose runtime's composable lambdas (composableLambdaInstance): the block it wraps, called with the composer as a composable of one, two or three values (of one also as the Java code's ContentSlot).
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

open class ComposableLambda(tracked: Boolean, key: Int, block: Any) :
  Function2<Composer, Int, Any?>,
  functions.ContentSlot,
  Function4<Any?, Any?, Composer, Int, Any?>,
  Function5<Any?, Any?, Any?, Composer, Int, Any?> {

  private val lambda = composableLambdaInstance(key, tracked, block)

  override fun invoke(composer: Composer, changed: Int): Any? = lambda.invoke(composer, changed)

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = lambda.invoke(p1, p2 as Composer, p3 as Int)

  override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, p2, composer, changed)

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int): Any? =
    lambda.invoke(p1, p2, p3, composer, changed)

  /** Called with the composer as the bottom sheet's Java code holds it (runtime.WrappedComposer). */
  fun invoke(composer: runtime.WrappedComposer, changed: Any?): Any? = lambda.invoke(composer.composer, (changed as Number).toInt())
}

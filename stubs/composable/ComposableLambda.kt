// Keeps the name under which the app's Java code builds Compose runtime's composable lambdas (composableLambdaInstance): the block it wraps, called with the composer as a composable of one, two or three values.
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

open class ComposableLambda(tracked: Boolean, key: Int, block: Any) :
  Function2<Composer, Int, Any?>,
  Function3<Any?, Composer, Int, Any?>,
  Function4<Any?, Any?, Composer, Int, Any?>,
  Function5<Any?, Any?, Any?, Composer, Int, Any?> {

  private val lambda = composableLambdaInstance(key, tracked, block)

  override fun invoke(composer: Composer, changed: Int): Any? = lambda.invoke(composer, changed)

  override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, composer, changed)

  override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, p2, composer, changed)

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int): Any? =
    lambda.invoke(p1, p2, p3, composer, changed)
}

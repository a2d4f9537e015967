// Keeps the name under which the app's Java code builds Compose runtime's composable lambdas (composableLambdaInstance), for dialog content: the block it wraps, called with the composer.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambdaHolder(tracked: Boolean, key: Int, block: Any) :
  Function2<Composer, Int, Any?>,
  Function3<Any?, Composer, Int, Any?> {

  private val lambda = composableLambdaInstance(key, tracked, block)

  override fun invoke(composer: Composer, changed: Int): Any? = lambda.invoke(composer, changed)

  override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, composer, changed)
}

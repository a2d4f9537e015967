// Keeps the name under which the app's Java code builds Compose runtime's composable lambdas (composableLambdaInstance) for a route's content: the block it wraps, called with the scope, the back stack entry and the composer.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableBlock(tracked: Boolean, key: Int, block: Any) : Function4<Any?, Any?, Composer, Int, Any?> {

  private val lambda = composableLambdaInstance(key, tracked, block)

  override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(scope, entry, composer, changed)
}

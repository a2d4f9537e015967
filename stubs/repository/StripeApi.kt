// Stand-ins for Stripe's API client as the view-model factory builds it: the provider of a given publishable key (KeySupplier), the analytics request factory (RequestFactory) and the API repository (ApiRepository); Stripe's servers are not here.
package repository

import analytics.AnalyticsExecutor
import android.content.Context
import errors.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Gives [publishableKey] each time it is asked; [kind] is the shrunk class's case (6: the key). */
class KeySupplier(private val publishableKey: String, @JvmField val kind: Int) : () -> String? {
  override fun invoke(): String? = publishableKey
}

/** Makes the analytics requests of [products], under the key that [publishableKey] gives. */
class RequestFactory(
  @JvmField val context: Context,
  @JvmField val publishableKey: () -> String?,
  @JvmField val products: Set<String>,
)

/** Stripe's API under the key that [publishableKey] gives; its requests run on [workContext] and report through [executor]. */
class ApiRepository(
  @JvmField val context: Context,
  @JvmField val publishableKey: () -> String?,
  @JvmField val workContext: CoroutineContext = Dispatchers.IO,
  @JvmField val products: Set<String> = emptySet(),
  @JvmField val requestFactory: RequestFactory = RequestFactory(context, publishableKey, products),
  @JvmField val logger: ErrorReporter = {},
  @JvmField val executor: AnalyticsExecutor = AnalyticsExecutor(logger, workContext),
) {
  constructor(
    context: Context,
    publishableKey: () -> String?,
    workContext: CoroutineContext,
    products: Set<String>,
    requestFactory: RequestFactory,
    executor: AnalyticsExecutor,
    logger: ErrorReporter,
  ) : this(context, publishableKey, workContext, products, requestFactory, logger, executor)
}

// Stand-in for Sentry's Android envelope cache (a cache under its options' folder); Sentry's Android part is not served.
package io.sentry.android.core.cache

import io.sentry.SentryOptions
import io.sentry.cache.b_2

class AndroidEnvelopeCache(options: SentryOptions) : b_2(options)

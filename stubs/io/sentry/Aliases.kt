// Kept names for Sentry's envelope item and data category, as the merged payment helper's client-report recorder names them.
package io.sentry

typealias S0_2 = SentryEnvelopeItem

typealias h_2 = DataCategory

// Kept name for Sentry's DiscardReason, as the merged payment helper's client-report recorder names it.
package io.sentry.clientreport

typealias d_2 = DiscardReason

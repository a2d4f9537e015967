// Kept name for Stripe's logger, as its API repository and analytics executor take it: where their messages go (the stand-in analytics executor's logger).
package errors

typealias ErrorReporter = (String) -> Unit

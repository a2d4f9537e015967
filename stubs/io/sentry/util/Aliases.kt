// Kept name for Sentry's LazyEvaluator.Evaluator, as the merged holder loads a lazy value through it (e = evaluate, in app.core).
package io.sentry.util

typealias b_2 = LazyEvaluator.Evaluator<*>

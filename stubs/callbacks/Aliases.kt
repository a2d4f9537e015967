// Kept name for kotlin.jvm.functions.Function2 as the car list's compiled suspend lambdas name it.
package callbacks

typealias SuspendFunction2<P1, P2, R> = Function2<P1, P2, R>

/** Kotlin's Function0, as the rent package's list builders name a click action. */
typealias ActionCallback = () -> Any?

/** kotlin.jvm.functions.Function3, as the car list's composables name a content slot. */
typealias ContentSlot<P1, P2, P3, R> = Function3<P1, P2, P3, R>

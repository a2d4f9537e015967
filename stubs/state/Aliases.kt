// Kept names that the app's Kotlin code uses in package state: Compose runtime classes.
package state

typealias LongValueState = androidx.compose.runtime.MutableLongState

/** Compose runtime's MutableState, as the looking-for-driver screen names it. */
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>

/** Compose runtime's MutableIntState, as the taxi class marker names the picked class. */
typealias ListEditor = androidx.compose.runtime.MutableIntState

/** Compose runtime's DisposableEffectScope, as the taxi class marker's effect names it. */
typealias MarkerScope = androidx.compose.runtime.DisposableEffectScope

/** Compose runtime's Composer, as Stripe's option list names it (and its implementation). */
typealias ComposeContext = androidx.compose.runtime.Composer

typealias ComposeContextImpl = androidx.compose.runtime.Composer

/** Compose runtime's State, whatever it holds, as the merged actions read a state's value. */
typealias LiveValue = androidx.compose.runtime.State<*>

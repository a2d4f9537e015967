// Kept names for kotlinx.coroutines' flows as the app's Java code types its fields: a shared flow (cachedIn's), a state flow and a mutable one.
package flows

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** A flow that keeps what it gave last for each new collector. */
interface ReadOnlyFlow<T> : SharedFlow<T>

/** A state flow: a value now and each value after. */
interface SettingsFlow<T> : StateFlow<T>

/** A read-only state flow, as the taxi sheet's restart lambda types it. */
interface StateStream<T> : StateFlow<T>

/** A mutable state flow, as the taxi sheet's restart lambda types it. */
interface MutableStateStream<T> : StateStream<T>, kotlinx.coroutines.flow.MutableStateFlow<T>

/** A mutable state flow of any value, as the merged actions name it. */
typealias MutableValue = MutableStateFlow<Any?>

// Kept names for kotlinx.coroutines' read-only flows as the app's Java code types its fields: a shared flow (cachedIn's) and a state flow.
package flows

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** A flow that keeps what it gave last for each new collector. */
interface ReadOnlyFlow<T> : SharedFlow<T>

/** A state flow: a value now and each value after. */
interface SettingsFlow<T> : StateFlow<T>

/** Stripe's state flow whose value is mapped from another's. */
typealias MappedStateFlow<T> = StateFlow<T>

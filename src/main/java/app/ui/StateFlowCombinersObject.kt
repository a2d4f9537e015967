package app.ui

import combine.CombinedFlow
import flows.SettingsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The state-flow helpers of StateFlowCombiners.kt under the names that Java and Kotlin callers
 * reach through this object; their flows are SettingsFlows, as the payment sheet's Java code types
 * them.
 */
object StateFlowCombiners {

    /** A state flow that always holds value. */
    @JvmStatic
    fun <T> toStateFlow(value: T): SettingsFlow<T> = value.toStateFlow().settings()

    @JvmStatic
    fun <T> stateOf(value: T): SettingsFlow<T> = value.toStateFlow().settings()

    /** The state of flow mapped by transform, current on every read. */
    @JvmStatic
    fun <T, R> transformFlow(flow: StateFlow<T>, transform: (T) -> R): SettingsFlow<R> = flow.mapSafe(transform).settings()

    @JvmStatic
    fun <T, R> mapFlow(flow: StateFlow<T>, transform: (T) -> R): SettingsFlow<R> = flow.mapSafe(transform).settings()

    @JvmStatic
    fun <T, R> mapState(flow: StateFlow<T>, transform: (T) -> R): SettingsFlow<R> = flow.mapSafe(transform).settings()

    @JvmStatic
    fun <A, B, R> combineTwo(a: StateFlow<A>, b: StateFlow<B>, transform: (A, B) -> R): CombinedFlow<R> =
        object : CombinedFlow<R>, StateFlow<R> by combineAsStateFlow(a, b, transform) {}

    @JvmStatic
    fun <A, B, C, R> combineThree(
        a: StateFlow<A>,
        b: StateFlow<B>,
        c: StateFlow<C>,
        transform: (A, B, C) -> R,
    ): StateFlow<R> = combineAsStateFlow(a, b, c, transform)

    /** The values of every flow, in list order, combined by transform. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, R> combineAll(flows: List<StateFlow<T>>, transform: (List<T>) -> R): StateFlow<R> =
        DerivedStateFlow(combine(flows as List<StateFlow<Any?>>) { values -> transform(values.toList() as List<T>) }) {
            transform(flows.map { it.value })
        }

    /** This flow as a SettingsFlow. */
    private fun <T> StateFlow<T>.settings(): SettingsFlow<T> =
        this as? SettingsFlow<T> ?: object : SettingsFlow<T>, StateFlow<T> by this {}
}

// Stand-in for a subcomposition's node state as the shrunk Kotlin code names it.
package q1

/**
 * A subcomposition's node state (internal to Compose UI): f = whether the slot is active, so that
 * its content is composed; an inactive slot keeps its nodes for reuse.
 */
class v_2(@JvmField val f: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(true))

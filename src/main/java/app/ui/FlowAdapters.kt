package app.ui

import kotlinx.coroutines.flow.Flow

/** Flows as the ride details screen hands them on. */
object FlowAdapters {
    /** [flow] itself, as a Flow. */
    @JvmStatic
    fun <T> asFlow(flow: Flow<T>): Flow<T> = flow
}

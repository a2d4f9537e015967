package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The values of the successful results, the failures left out. */
fun <T : Any> Flow<Result<T>>.successData(): Flow<T> = mapNotNull { it.getOrNull() }

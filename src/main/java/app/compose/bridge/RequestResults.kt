package app.compose.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import prefs.RequestResult

/** The values of the runs that succeeded. */
fun <T> Flow<RequestResult<T>>.successValues(): Flow<T> =
    filterIsInstance<RequestResult.Success<T>>().map { it.value }

package app.renlalor

import flowbuilders.ResultFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The answers of the calls that succeeded; a failed call leaves what was shown. */
fun <T> Flow<Result<T>>.successValues(): Flow<T> = mapNotNull { it.getOrNull() }

/** The answer of a one-off call, under the name that the account's save reads it by. */
val <T> ResultFlow<T>.result: Flow<T> get() = flow

// Kept names for members of library classes as the shrunk Kotlin code of this package calls them: SavedStateHandle.b (get), Job.a (isActive) and Job.g (cancel).
package app.places

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

fun <T> SavedStateHandle.b(key: String): T? = get<T>(key)

fun Job.a(): Boolean = isActive

fun Job.g(cause: CancellationException?) = cancel(cause)

// Stand-in for kotlinx-coroutines-play-services' Task.await, over the Task stand-in, whose tasks are finished from the start.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

suspend fun <T> Task<T>.await(): T = result

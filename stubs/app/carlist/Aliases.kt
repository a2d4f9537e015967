// Kept names for what the car list's merged actions call: SavedStateHandle's get (b) and set (e), NavController's popBackStack, a StateFlow's update as a post, Compose's snapshots, Coil's image source's buffer and close, and a location observer's updates.
package app.carlist

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.MutableStateFlow

fun SavedStateHandle.b(key: String): Any? = get<Any?>(key)

fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)

fun NavHostController.popTo(route: String, inclusive: Boolean) = popBackStack(route, inclusive)

fun <T> MutableStateFlow<T>.post(value: T) {
    this.value = value
}

fun snapshots.MutableStateSnapshot.takeNestedWritable(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?) =
    takeNested(readObserver, writeObserver)

fun snapshots.MutableStateSnapshot.applyChanges() = apply()

fun coil.decode.ImageSource.bufferedSource() = source()

fun coil.decode.ImageSource.close() = source().close()

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

fun androidx.compose.runtime.snapshots.SnapshotApplyResult.ensureSucceeded() = check()

/** StateFlowImpl.updateState for a flow held whatever its value's type. */
fun flows.MutableStateFlow<*>.updateState(expected: Any?, value: Any?): Boolean {
    @Suppress("UNCHECKED_CAST")
    return (this as flows.MutableStateFlow<Any?>).updateState(expected, value)
}

/** TextFieldValue.annotatedString. */
val androidx.compose.ui.text.input.TextFieldValue.content get() = annotatedString

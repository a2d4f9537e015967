// Kept names for members of Compose's, kotlinx' and the collections' classes as the shrunk code of package A0 calls them (the Composer's G = skipping and U = skipToGroupEnd, a float state's value, the Recomposer's internals read from its own fields, ...).
package A0

import androidx.compose.runtime.Composer

fun Composer.G(): Boolean = skipping

fun Composer.U() = skipToGroupEnd()

/** A float state's value (i) and its setter (j). */
fun androidx.compose.runtime.MutableFloatState.i(): Float = floatValue

fun androidx.compose.runtime.MutableFloatState.j(value: Float) {
    floatValue = value
}

/** A Matrix's values. */
val androidx.compose.ui.graphics.Matrix.a: FloatArray get() = values

/** LayoutCoordinates.transformFrom(source, matrix), the matrix given by its values. */
fun androidx.compose.ui.layout.LayoutCoordinates.F(source: androidx.compose.ui.layout.LayoutCoordinates, matrix: FloatArray) =
    transformFrom(source, androidx.compose.ui.graphics.Matrix(matrix))

/** A scatter map's set. */
fun <K, V> androidx.collection.MutableScatterMap<K, V>.j(key: K, value: V) = set(key, value)

/** A semaphore's release. */
fun kotlinx.coroutines.sync.Semaphore.b() = release()

/** A serial descriptor's serial name. */
fun kotlinx.serialization.descriptors.SerialDescriptor.a(): String = serialName

/** A serializer's descriptor, read by the name of its getter. */
fun kotlinx.serialization.KSerializer<*>.getDescriptor(): kotlinx.serialization.descriptors.SerialDescriptor = descriptor

/** A state flow's value, read by the name of its getter. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/** StateFlowImpl's updateState: sets [value] when [expected] is null, else only while the value is [expected]. */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.p(expected: Any?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected as T, value)
    }

/** StateFlowImpl's compareAndSet, on a flow of any values. */
@Suppress("UNCHECKED_CAST")
fun vg.Q0_2<*>.n(expected: Any?, value: Any?): Boolean = (this as vg.Q0_2<Any?>).compareAndSet(expected, value)

/** A job's cancel (g) and invokeOnCompletion (N). */
fun kotlinx.coroutines.Job.g(cause: java.util.concurrent.CancellationException?) = cancel(cause)

fun kotlinx.coroutines.Job.N(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)

/** A saveable registry's canBeSaved. */
fun androidx.compose.runtime.saveable.SaveableStateRegistry.a(value: Any?): Boolean = canBeSaved(value!!)

// The Recomposer's internals, read from its own fields.

private fun androidx.compose.runtime.Recomposer.field(name: String): java.lang.reflect.Field =
    androidx.compose.runtime.Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** stateLock */
val androidx.compose.runtime.Recomposer.b: Any get() = field("stateLock").get(this)!!

/** runnerJob */
val androidx.compose.runtime.Recomposer.c: kotlinx.coroutines.Job? get() = field("runnerJob").get(this) as kotlinx.coroutines.Job?

/** _state */
@Suppress("UNCHECKED_CAST")
val androidx.compose.runtime.Recomposer.r: kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.Recomposer.State>
    get() = field("_state").get(this) as kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.Recomposer.State>

/** workContinuation */
var androidx.compose.runtime.Recomposer.o: Any?
    get() = field("workContinuation").get(this)
    set(value) = field("workContinuation").set(this, value)

/** closeCause */
var androidx.compose.runtime.Recomposer.d: Throwable?
    get() = field("closeCause").get(this) as Throwable?
    set(value) = field("closeCause").set(this, value)

/** A state's value, read by the name of its getter. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** FragmentManager's findFragmentById (B) and isStateSaved (M). */
fun androidx.fragment.app.FragmentManager.B(id: Int): androidx.fragment.app.Fragment? = findFragmentById(id)

fun androidx.fragment.app.FragmentManager.M(): Boolean = isStateSaved

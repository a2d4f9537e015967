// Kept name for lifecycle-viewmodel-compose's SavedStateHandle.saveable delegate as the app's code calls it; the state it keeps can be reached again by its key.
package savedstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import java.util.WeakHashMap
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object SavedStateDelegates {
  /**
   * A property kept in handle under the property's name, read as snapshot state (so snapshotFlow
   * sees each change), starting at init() when handle has no value for it.
   */
  @JvmStatic
  fun <T> saveable(handle: SavedStateHandle, init: () -> T): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
    PropertyDelegateProvider { _, property ->
      val state = state(handle, property.name, init)
      object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = state.value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
          state.value = value
        }
      }
    }

  private val states = WeakHashMap<SavedStateHandle, MutableMap<String, MutableState<*>>>()

  /**
   * The snapshot state kept in handle under key, the same one for each call; writing it writes
   * handle too.
   */
  @JvmStatic
  @Synchronized
  fun <T> state(handle: SavedStateHandle, key: String, init: () -> T): MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    return states.getOrPut(handle) { mutableMapOf() }.getOrPut(key) {
      val initial = if (handle.contains(key)) handle.get<Any?>(key) as T else init()
      val state = mutableStateOf(initial)
      object : MutableState<T> by state {
        override var value: T
          get() = state.value
          set(value) {
            state.value = value
            handle[key] = value
          }
      }
    } as MutableState<T>
  }
}

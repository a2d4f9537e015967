package delegates

import kotlin.reflect.KProperty

/**
 * A value that a view model keeps (in saved snapshot state, through get and set): Kotlin reads and
 * writes it as [value], Java with getValue(thisRef) and setValue(value, property).
 */
class StateDelegate<T>(private val get: () -> T, private val set: (T) -> Unit) {
    var value: T
        get() = get()
        set(value) = set(value)

    fun getValue(thisRef: Any?): T = get()

    fun setValue(value: T, property: KProperty<*>?) {
        set(value)
    }
}

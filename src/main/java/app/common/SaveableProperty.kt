package app.common

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view model property kept in this SavedStateHandle under the property's name, so that it
 * survives the process being recreated; [initial] gives its value until one is set.
 */
fun <T> SavedStateHandle.saveableProperty(initial: () -> T): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
    PropertyDelegateProvider { _, property ->
        val key = property.name
        if (!contains(key)) set(key, initial())
        object : ReadWriteProperty<Any?, T> {
            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = get<T>(key) as T

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(key, value)
        }
    }

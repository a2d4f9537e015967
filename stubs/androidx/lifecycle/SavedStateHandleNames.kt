// Keeps the names the app's Kotlin code calls for androidx.lifecycle.SavedStateHandle's get and set (the value before the key, as the shrunk library takes them).
package androidx.lifecycle

fun <T> SavedStateHandle.b(key: String): T? = get<T>(key)

fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)

fun SavedStateHandle.put(value: Any?, key: String) = set(key, value)

fun SavedStateHandle.putValue(value: Any?, key: String) = set(key, value)

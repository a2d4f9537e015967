// Stand-in for AndroidX DataStore's Preferences (androidx.datastore:datastore-preferences-core): typed keys and the map of values they name, with the edit function.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

/** The values stored under typed keys. */
abstract class Preferences internal constructor() {
  /** A key of values of type T, named name. Two keys with the same name are the same key. */
  class Key<T> internal constructor(val name: String) {
    override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name
    override fun hashCode(): Int = name.hashCode()
    override fun toString(): String = name
  }

  /** The value under key, or null when there is none. */
  abstract operator fun <T> get(key: Key<T>): T?

  abstract fun asMap(): Map<Key<*>, Any>

  fun toMutablePreferences(): MutablePreferences = MutablePreferences(asMap().toMutableMap())
}

/** Preferences that can be changed; edit hands one to its transform. */
class MutablePreferences internal constructor(private val values: MutableMap<Key<*>, Any>) : Preferences() {
  @Suppress("UNCHECKED_CAST")
  override fun <T> get(key: Key<T>): T? = values[key] as T?

  override fun asMap(): Map<Key<*>, Any> = values.toMap()

  operator fun <T> set(key: Key<T>, value: T) {
    if (value == null) values.remove(key) else values[key] = value as Any
  }
}

fun emptyPreferences(): Preferences = MutablePreferences(mutableMapOf())

fun stringPreferencesKey(name: String): Preferences.Key<String> = Preferences.Key(name)
fun intPreferencesKey(name: String): Preferences.Key<Int> = Preferences.Key(name)
fun longPreferencesKey(name: String): Preferences.Key<Long> = Preferences.Key(name)
fun booleanPreferencesKey(name: String): Preferences.Key<Boolean> = Preferences.Key(name)

/** Changes the stored preferences in one step: transform gets a mutable copy of them. */
suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
  updateData { current -> current.toMutablePreferences().also { transform(it) } }

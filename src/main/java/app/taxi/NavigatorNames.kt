package app.taxi

import androidx.lifecycle.SavedStateHandle
import app.navigation2.Navigator

/** Navigator.backStackEntryFor under the parameter name that this package's Kotlin code passes it by. */
fun Navigator.backStackEntryFor(route: String): SavedStateHandle = getBackStackEntry(route)

/** SavedStateHandle.set as this package's Kotlin code calls it. */
fun SavedStateHandle.put(key: String, value: Any?) = set(key, value)

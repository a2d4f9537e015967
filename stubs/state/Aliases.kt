// Kept names that the app's Kotlin code uses for Compose runtime classes in package state.
package state

typealias LongValueState = androidx.compose.runtime.MutableLongState

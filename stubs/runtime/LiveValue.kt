// Keeps the name that the app's Java composables give Compose runtime's State where a collected flow's state is read (getValue).
package runtime

import androidx.compose.runtime.State

interface LiveValue<T> : State<T>

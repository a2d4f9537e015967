// Kept name for Compose runtime's State, as the merged action lambda reads a snapshot value.
package app.compose.snapshot

typealias SnapshotValue<T> = androidx.compose.runtime.State<T>

// Kept names for Compose runtime's snapshot classes as the shrunk Kotlin code calls them.
package V0

typealias r_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>

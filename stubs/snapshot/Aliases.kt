// Kept names for Compose runtime's Snapshot (its current one, a mutable one, leaving one) as the merged callbacks of address.CallbackDispatcher write them; see snapshots/Snapshots.kt.
package snapshot

typealias Snapshots = snapshots.Snapshots

typealias MutableStateSnapshot = snapshots.MutableStateSnapshot

typealias StateSnapshot = snapshots.StateSnapshot

typealias SnapshotRegistry = snapshots.SnapshotRegistry

typealias WritableSnapshot = snapshots.MutableStateSnapshot

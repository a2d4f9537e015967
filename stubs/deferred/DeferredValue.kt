// Kept name for Dagger's Lazy (a value made on its first get), as the merged actions read a launcher through it.
package deferred

typealias DeferredValue = dagger.Lazy<*>

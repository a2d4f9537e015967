// Kept name for Compose foundation's LazyStaggeredGridState as the car list's merged lane lookup names it.
package staggered

typealias StaggeredGridState = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

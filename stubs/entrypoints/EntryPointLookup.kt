// Kept name for Hilt's EntryPoints.get as the merged view-model factory calls it, the entry point first: a component, as one of its entry points.
package entrypoints

import dagger.hilt.EntryPoints

object EntryPointLookup {
  @JvmStatic
  fun get(entryPoint: Class<*>, component: Any): Any = EntryPoints.get(component, entryPoint)
}

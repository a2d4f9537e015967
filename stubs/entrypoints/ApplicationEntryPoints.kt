// Stand-in for Hilt's EntryPointAccessors.fromApplication: the application's component, as one of its entry points.
package entrypoints

import android.content.Context
import dagger.hilt.EntryPoints

object ApplicationEntryPoints {
  @JvmStatic
  fun <T> fromApplication(context: Context, entryPoint: Class<T>): T = EntryPoints.get(context.applicationContext, entryPoint)
}

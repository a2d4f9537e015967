// Stand-ins for the resource lookup that the merged payment helper answers for a library's module loader: a resource id by its name.
package modules

import android.content.Context

interface ResourceIdProvider {
  fun getResourceId(context: Context, name: String): Int

  fun getResourceIdentifier(context: Context, name: String, flag: Boolean): Int
}

object ResourceLookup {
  /** The id of the string resource [name] in the app's package, 0 when it has none. */
  @JvmStatic
  fun getResourceId(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "string", context.packageName)

  /** The id of [name], a string resource or, when [flag] is set, a raw one; 0 when the app has none. */
  @JvmStatic
  fun getResourceIdentifier(context: Context, name: String, flag: Boolean): Int =
    context.resources.getIdentifier(name, if (flag) "raw" else "string", context.packageName)
}

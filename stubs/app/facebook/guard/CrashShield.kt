// Kept name for the Facebook SDK's CrashShieldHandler: an object whose code failed is remembered, and its code is skipped after; the SDK is not served.
package app.facebook.guard

import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
  @JvmField
  val crashingObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

  /** Remembers [target] as crashing; the failure goes no further. */
  @JvmStatic
  fun handleThrowable(error: Throwable, target: Any) {
    crashingObjects.add(target)
  }
}

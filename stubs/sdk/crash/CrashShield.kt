// Stand-in for the Facebook SDK's crash shield (CrashShieldHandler): an object whose code threw is marked and skipped from then on.
package sdk.crash

import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
  @JvmField
  val crashingObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

  fun handleThrowable(error: Throwable, owner: Any) {
    crashingObjects.add(owner)
  }
}

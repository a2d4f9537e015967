// Stand-in for Facebook's crash shield handler (not served): a class that threw once is kept from running again.
package crashshield

import java.util.Collections

object CrashGuard {
  @JvmField
  val crashingClasses: MutableSet<Any> = Collections.synchronizedSet(HashSet())

  /** Records [owner] as crashing, so callers skip it from now on. */
  @JvmStatic
  fun handleThrowable(t: Throwable, owner: Any) {
    crashingClasses.add(owner)
  }
}

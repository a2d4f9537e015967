// Stand-in for an unidentified library's preferences storage (not served): its lock (a) and its preferences (b), read once made.
package E6

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

class b_2(@JvmField val b: SharedPreferences) {
  @JvmField
  val a = ReentrantLock()

  /** Reads the stored values once (nothing is cached here). */
  fun b() {
    b.all
  }

  /** Drops values that have expired (none are kept with an expiry here). */
  fun c() {}

  companion object {
    @JvmStatic
    fun a(context: Context): b_2 = b_2(context.getSharedPreferences("recorder_storage", Context.MODE_PRIVATE))
  }
}

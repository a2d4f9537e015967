// Stand-in for timber.log.Timber: log lines go to the Android log under the current tag.
package timber.log

import android.util.Log

class Timber private constructor() {
  open class Tree {
    internal var explicitTag: String? = null

    open fun d(message: String?, vararg args: Any?) {
      Log.d(explicitTag ?: "Timber", message?.let { if (args.isEmpty()) it else it.format(*args) } ?: "")
    }

    open fun e(t: Throwable?) {
      Log.e(explicitTag ?: "Timber", t?.message, t)
    }
  }

  companion object Forest : Tree() {
    @JvmStatic
    fun tag(tag: String): Tree {
      explicitTag = tag
      return this
    }
  }
}

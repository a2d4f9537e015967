// Kept name for androidx.core's bundleOf as the shrunk code calls it (a = bundleOf of the pairs: texts, numbers, flags, parcelables and serializables).
package f7

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object w_2 {
  @JvmStatic
  fun a(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
      when (value) {
        null -> putString(key, null)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
      }
    }
  }
}

package app.ui

import com.squareup.moshi.JsonAdapter

/**
 * Reads JSON with an adapter, or gives null when the text is not a value of the adapter's type.
 */
object JsonReading {
  @JvmStatic
  fun c(adapter: JsonAdapter<*>, json: String): Any? =
    try {
      adapter.fromJson(json)
    } catch (e: Exception) {
      null
    }
}

// Stands in for com.squareup.moshi.Moshi and Moshi.Builder under the names the app's Kotlin code of this package gives them: its adapters read a route argument that must be there.
package app.renlalor

import com.squareup.moshi.JsonDataException

typealias JsonParserOptions = json.JsonConfig

/** A Moshi built from [config]. */
class JsonParser(config: JsonParserOptions) {
  private val moshi = config.builder.build()

  fun <T> adapter(type: Class<T>): RequiredJsonAdapter<T> = RequiredJsonAdapter(moshi.adapter(type))
}

/** Moshi's adapter for one type, reading a value that JSON null does not stand for. */
class RequiredJsonAdapter<T>(private val delegate: com.squareup.moshi.JsonAdapter<T>) {
  fun fromJson(json: String): T = delegate.fromJson(json) ?: throw JsonDataException("Expected a value but was null")
}

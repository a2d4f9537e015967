// Stands in for com.squareup.moshi.Moshi, Moshi.Builder and JsonAdapter under the names the app's code of this package gives them (see json/RouteSerializer.kt).
package app.json

class RouteSerializer(config: json.JsonConfig) : json.RouteSerializer(config)

class SerializerConfig(kind: Int) : json.JsonConfig(kind)

/**
 * Moshi.Builder under the name that the rider-report code gives it; built from a config, it is
 * also the Moshi that the taxi request screen reads its argument with.
 */
class JsonParser(kind: Int) : json.JsonConfig(kind) {
  private var source: json.JsonConfig = this

  constructor(config: json.JsonConfig) : this(0) {
    source = config
  }

  /** Moshi's adapter for [type], whose fromJson fails rather than give null. */
  fun <T> adapter(type: Class<T>): RequiredJsonAdapter<T> = RequiredJsonAdapter(source.builder.build().adapter(type))
}

/** A Moshi adapter whose fromJson(String) gives a value or fails. */
class RequiredJsonAdapter<T>(private val delegate: com.squareup.moshi.JsonAdapter<T>) {
  fun fromJson(json: String): T = delegate.fromJson(json) ?: throw com.squareup.moshi.JsonDataException("No value in $json")

  fun toJson(value: T): String = delegate.toJson(value)
}

// Stands in for com.squareup.moshi.Moshi, Moshi.Builder and JsonAdapter under the names the app's route argument code gives them (Moshi's own constructor from a builder is internal).
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** A Moshi.Builder with no adapters of its own; the int that the callers pass picks nothing. */
open class JsonConfig(@Suppress("UNUSED_PARAMETER") kind: Int) {
  val builder: Moshi.Builder = Moshi.Builder()
}

/** A Moshi built from [config]; its adapters read and write the route arguments' JSON. */
open class RouteSerializer(config: JsonConfig) {
  val moshi: Moshi = config.builder.build()

  fun <T> adapter(type: Class<T>): RouteJsonAdapter<T> = RouteJsonAdapter(moshi.adapter(type))

  fun <T> adapterFor(type: Class<T>): RouteJsonAdapter<T> = adapter(type)

  fun <T> serializerFor(type: Class<T>): RouteJsonAdapter<T> = adapter(type)

  fun <T> a(type: Class<T>): RouteJsonAdapter<T> = adapter(type)

  fun <T> forClass(type: Class<T>): RouteJsonAdapter<T> = adapter(type)

  fun <T> serializer(type: Class<T>): RouteJsonAdapter<T> = adapter(type)
}

/** Moshi's adapter for one type, with the names the code also calls fromJson and toJson by. */
class RouteJsonAdapter<T>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {
  override fun fromJson(reader: JsonReader): T? = delegate.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: T?) = delegate.toJson(writer, value)

  fun decode(json: String): T? = fromJson(json)

  /** fromJson for a value that the JSON must hold (not null). */
  fun b(json: String): T = fromJson(json)!!

  fun e(value: T?): String = toJson(value)

  /** fromJson for a value that the JSON must hold (not null). */
  fun deserialize(json: String): T = fromJson(json)!!
}

/** JsonConfig under the name that StartRideRoutes and SupportRoutes give it. */
class AdapterRegistry(kind: Int) : JsonConfig(kind)

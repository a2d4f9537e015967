// Stands in for com.squareup.moshi.Moshi and Moshi.Builder under the names the app's code of this package gives them (see json/RouteSerializer.kt).
package app.serialization

class RouteSerializer(config: json.JsonConfig) : json.RouteSerializer(config)

class SerializersBuilder(kind: Int) : json.JsonConfig(kind) {
  /** Adds an adapter factory to the Moshi that is built from this config. */
  fun add(factory: com.squareup.moshi.JsonAdapter.Factory) {
    builder.add(factory)
  }
}

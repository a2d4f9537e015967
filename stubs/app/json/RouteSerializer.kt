// Stands in for com.squareup.moshi.Moshi and Moshi.Builder under the names the app's code of this package gives them (see json/RouteSerializer.kt).
package app.json

class RouteSerializer(config: json.JsonConfig) : json.RouteSerializer(config)

class SerializerConfig(kind: Int) : json.JsonConfig(kind)

class JsonParser(kind: Int) : json.JsonConfig(kind)

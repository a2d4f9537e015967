// Stands in for com.squareup.moshi.Moshi and Moshi.Builder under the names the app's Kotlin code of this package gives them.
package serialization

typealias MapperConfig = json.JsonConfig

typealias SerializerRegistry = json.RouteSerializer

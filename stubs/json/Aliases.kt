// Stands in for com.squareup.moshi.Moshi under the names the app's Kotlin code gives it (see RouteSerializer.kt).
package json

typealias JsonMapper = RouteSerializer

typealias JsonCodec = RouteSerializer

typealias JsonParser = RouteSerializer

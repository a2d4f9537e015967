// Stands in for com.squareup.moshi.Moshi and Moshi.Builder under the names the app's Kotlin code of this package gives them.
package app.renlalor

typealias JsonParser = json.RouteSerializer

typealias JsonParserOptions = json.JsonConfig

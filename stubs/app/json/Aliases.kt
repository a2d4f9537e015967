// Stands in for com.squareup.moshi.Moshi under the name the app's Kotlin code of this package gives it.
package app.json

typealias JsonCodec = json.RouteSerializer

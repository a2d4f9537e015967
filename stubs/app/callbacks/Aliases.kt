// Stands in for com.squareup.moshi.Moshi.Builder under the name the app's Kotlin code of this package gives it.
package app.callbacks

typealias JsonSetup = json.JsonConfig

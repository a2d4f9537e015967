// Stands in for com.squareup.moshi.Moshi.Builder under the name the app's Kotlin code of this package gives it.
package jsonconfig

typealias JsonConfig = json.JsonConfig

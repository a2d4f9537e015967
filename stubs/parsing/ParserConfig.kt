// Stands in for com.squareup.moshi.Moshi.Builder under the name the app's code of this package gives it (see json/RouteSerializer.kt).
package parsing

class ParserConfig(kind: Int) : json.JsonConfig(kind)

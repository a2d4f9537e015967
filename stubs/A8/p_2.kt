// Stands in for com.squareup.moshi.Moshi.Builder under its obfuscated name (see json/RouteSerializer.kt).
package A8

class p_2(kind: Int) : json.JsonConfig(kind)

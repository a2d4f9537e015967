// Stands in for com.squareup.moshi.Moshi under its obfuscated name (see json/RouteSerializer.kt).
package Ub

class B_2(config: json.JsonConfig) : json.RouteSerializer(config)

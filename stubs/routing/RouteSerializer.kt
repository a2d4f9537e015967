// Stands in for com.squareup.moshi.Moshi under the name the app's code of this package gives it (see json/RouteSerializer.kt).
package routing

class RouteSerializer(config: json.JsonConfig) : json.RouteSerializer(config)

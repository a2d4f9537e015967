// Stands in for com.squareup.moshi.Moshi.Builder under the name the zone-info argument's reader gives it (see json/RouteSerializer.kt).
package valuefactory

class ValueFactory(kind: Int) : json.JsonConfig(kind)

// Stands in for com.squareup.moshi.Moshi and Moshi.Builder under the names the app's code of this package gives them (see json/RouteSerializer.kt).
package serialization

import json.JsonConfig

class RouteSerializer(config: JsonConfig) : json.RouteSerializer(config)

class SerializersModuleBuilder(kind: Int) : JsonConfig(kind)

class SerialFormat(kind: Int) : JsonConfig(kind)

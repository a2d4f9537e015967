// Stand-ins for a shrunk HTTP data source setup of the merged ParcelHolder: HttpClient, HttpConfig (its formatters, strings and providers), HttpSource (a source on a client).
package httpclient

class HttpClient

class HttpConfig(
  @JvmField val formatter: Any?,
  @JvmField val strings: Any?,
  @JvmField val fallbackFormatter: Any?,
  @JvmField val clientProvider: Any?,
  @JvmField val sessionProvider: Any?,
  @JvmField val cacheProvider: Any?,
  @JvmField val kind: Int,
)

class HttpSource(@JvmField val client: HttpClient)

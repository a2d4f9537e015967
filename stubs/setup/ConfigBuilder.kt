// Stand-in for the builder of the merged ParcelHolder's HTTP configuration (its formatters, strings and providers).
package setup

class ConfigBuilder(
  @JvmField val formatter: Any?,
  @JvmField val strings: Any?,
  @JvmField val fallbackFormatter: Any?,
  @JvmField val clientProvider: Any?,
  @JvmField val sessionProvider: Any?,
  @JvmField val cacheProvider: Any?,
)

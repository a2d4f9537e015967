// Stand-ins for Glide's memory cache (not served): a key (CacheKey), a cached value (CacheValue), the cache (MemoryCache) and a handle of a value in use (CacheHandle).
package memcache

class CacheKey(@JvmField val value: Any?)

class CacheValue(@JvmField val resource: Any?)

class MemoryCache {
  private val values = HashMap<Any?, CacheValue>()

  fun lookup(key: Any?): CacheValue? = values[key]

  fun put(key: Any?, value: CacheValue) {
    values[key] = value
  }
}

class CacheHandle(@JvmField val kind: Int, @JvmField val value: CacheValue)

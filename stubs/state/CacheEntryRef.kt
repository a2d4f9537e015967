// Stand-in for Glide's active resource reference (not served): the cache it belongs to, its key, and whether it is in use.
package state

class CacheEntryRef(@JvmField val cache: Any?, @JvmField val key: Any?) {
  @JvmField
  var inUse = false

  fun markInUse(value: Boolean) {
    inUse = value
  }
}

// Stand-ins for Firebase's Firelog settings (not served): the options that the event publisher's factory sets.
package transport

class FirelogOptions

object FirelogConfig {
  @Volatile
  @JvmField
  var current: FirelogOptions? = null

  @JvmStatic
  fun setOptions(value: FirelogOptions) {
    current = value
  }
}

// Stand-ins for Firebase Crashlytics' settings (not served): the settings (b_2) and their JSON transform (d_2).
package G8

import org.json.JSONObject

/** Settings: their version and when they expire. */
class b_2(@JvmField val version: Int, @JvmField val expiresAt: Long)

/** Reads settings from their JSON at the time [clock] gives. */
interface d_2 {
  fun j(clock: x5.d_2, json: JSONObject): b_2
}

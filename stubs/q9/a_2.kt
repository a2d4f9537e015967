// Stand-in for Firebase Crashlytics' version 3 settings transform (not served): the version, and the expiry from the JSON's cache duration.
package q9

import G8.b_2
import org.json.JSONObject

class a_2 : G8.d_2 {
  override fun j(clock: x5.d_2, json: JSONObject): b_2 =
    b_2(json.optInt("settings_version", 3), json.optLong("expires_at", clock.a() + json.optInt("cache_duration", 3600) * 1000L))
}

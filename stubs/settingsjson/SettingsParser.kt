// Stand-in for Firebase Crashlytics' settings parser (not served): the settings that a JSON gives, with when they expire.
package settingsjson

import org.json.JSONObject

class SettingsParser(private val clock: x5.d_2 = x5.d_2()) {
  class Parsed(@JvmField val version: Int, @JvmField val expiresAt: Long)

  fun parse(json: JSONObject): Parsed =
    Parsed(json.optInt("settings_version", 3), json.optLong("expires_at", clock.a() + json.optInt("cache_duration", 3600) * 1000L))
}

// Stand-in for the Facebook SDK's Utility: SHA-256 of a text (in hex) and a map as JSON.
package sdk.internal

import java.security.MessageDigest
import org.json.JSONObject

object FacebookUtility {
  fun sha256hash(text: String): String {
    return MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
  }

  fun mapToJsonStr(map: Map<String, String>): String = JSONObject(map as Map<*, *>).toString()
}

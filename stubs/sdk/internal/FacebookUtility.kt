// Stand-in for the Facebook SDK's Utility: SHA-256 of a text (in hex), a map as JSON, and a text put in a bundle only when it is not empty.
package sdk.internal

import android.os.Bundle
import java.security.MessageDigest
import org.json.JSONObject

object FacebookUtility {
  fun sha256hash(text: String): String {
    return MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
  }

  fun mapToJsonStr(map: Map<String, String>): String = JSONObject(map as Map<*, *>).toString()

  fun putNonEmptyString(bundle: Bundle, key: String, value: String?) {
    if (!value.isNullOrEmpty()) bundle.putString(key, value)
  }
}

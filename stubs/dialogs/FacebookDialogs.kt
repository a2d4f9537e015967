// Stand-ins for Facebook's dialog addresses (not served): the dialog actions that the gaming domain serves, the server's dialog authority and the address of a dialog with its parameters.
package dialogs

import android.net.Uri
import android.os.Bundle

enum class DialogAction(@JvmField val value: String) {
  CONTEXT_CREATE("context"),
  CONTEXT_SWITCH("context_switch"),
  CONTEXT_CHOOSE("context_choose"),
}

object ServerConfig {
  @JvmStatic
  fun dialogAuthority(): String = "m.facebook.com"
}

object UriBuilder {
  /** https://[authority]/[path] with [params] as its query. */
  @JvmStatic
  fun build(params: Bundle, authority: String, path: String): Uri {
    val builder = Uri.Builder().scheme("https").authority(authority).path(path)
    for (key in params.keySet()) {
      @Suppress("DEPRECATION")
      params.get(key)?.let { builder.appendQueryParameter(key, it.toString()) }
    }
    return builder.build()
  }
}

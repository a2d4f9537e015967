// Stand-in for Stripe's API connection exception (a request that failed on the network, with the URL it went to); Stripe is not served.
package app.ui

import java.io.IOException

class ApiException(message: String, cause: Throwable?) : Exception(message, cause) {
  companion object {
    @JvmStatic
    fun wrap(url: String?, e: IOException): ApiException =
      ApiException("Request to " + (url ?: "an unknown URL") + " failed: " + e.message, e)
  }
}

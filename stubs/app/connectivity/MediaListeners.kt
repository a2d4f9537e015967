// Stand-ins for Media3's listener set events (ListenerEvent: an event for one listener; EventsFinishedCallback: a batch of events finished for one listener) and its Util helpers (MediaUtil); ExoPlayer is not served.
package app.connectivity

import android.media.MediaDrm.ErrorCodes
import android.os.Build
import media.EventFlags

fun interface ListenerEvent {
  fun invoke(listener: Any?)
}

fun interface EventsFinishedCallback {
  fun onEventsFinished(listener: Any?, events: EventFlags)
}

object MediaUtil {
  /** The platform's API level. */
  @JvmField
  val sdkVersion: Int = Build.VERSION.SDK_INT

  /** numerator / denominator, rounded up. */
  @JvmStatic
  fun ceilDivide(numerator: Int, denominator: Int): Int = (numerator + denominator - 1) / denominator

  @JvmStatic
  fun areEqual(first: Any?, second: Any?): Boolean = first == second

  /** The error code at the end of a platform diagnostic string (as "..._neg_1234" gives -1234, "..._1234" 1234), 0 when it has none. */
  @JvmStatic
  fun errorCodeFromDiagnostics(diagnostics: String?): Int {
    if (diagnostics == null) return 0
    val parts = diagnostics.split("_")
    if (parts.size < 2) return 0
    val digits = parts.last()
    val negative = parts.size >= 3 && parts[parts.size - 2] == "neg"
    val code = digits.toIntOrNull() ?: return 0
    return if (negative) -code else code
  }

  /** The player's DRM error code (6002 provisioning, 6003 license, 6004 disallowed, 6005 content, 6006 system) of a platform DRM error code. */
  @JvmStatic
  fun drmErrorCodeFor(platformCode: Int): Int = when (platformCode) {
    ErrorCodes.ERROR_PROVISIONING_CERTIFICATE, ErrorCodes.ERROR_PROVISIONING_CONFIG, ErrorCodes.ERROR_PROVISIONING_PARSE,
    ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED, ErrorCodes.ERROR_PROVISIONING_RETRY -> 6002
    ErrorCodes.ERROR_LICENSE_PARSE, ErrorCodes.ERROR_LICENSE_RELEASE, ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED,
    ErrorCodes.ERROR_LICENSE_RESTORE, ErrorCodes.ERROR_LICENSE_STATE, ErrorCodes.ERROR_CERTIFICATE_MALFORMED -> 6003
    ErrorCodes.ERROR_LICENSE_POLICY, ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION, ErrorCodes.ERROR_INSUFFICIENT_SECURITY,
    ErrorCodes.ERROR_KEY_EXPIRED, ErrorCodes.ERROR_KEY_NOT_LOADED -> 6004
    ErrorCodes.ERROR_INIT_DATA, ErrorCodes.ERROR_FRAME_TOO_LARGE -> 6005
    else -> 6006
  }
}

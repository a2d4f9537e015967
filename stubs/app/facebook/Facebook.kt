// Kept names for the Facebook SDK's application context (FacebookSdk.getApplicationContext) and its install-referrer callback, as the merged holder stores a Facebook install referrer; the SDK is not served.
package app.facebook

import android.content.Context

/** Told of the install referrer. */
interface ReferrerCallback

object SdkContext {
  private var context: Context? = null

  /** Keeps the application context of [context] for the SDK. */
  @JvmStatic
  fun initialize(context: Context) {
    this.context = context.applicationContext
  }

  /** The application context that the SDK was initialised with; fails before that, as the SDK does. */
  @JvmStatic
  fun applicationContext(): Context = checkNotNull(context) { "The SDK has not been initialized." }
}

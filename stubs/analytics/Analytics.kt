// Stand-in for an outside logging call that the app's R8 build merged under this name and that can't be placed (see the README); getInstance() is OneSignal's in-app messages; made with one, it holds CameraX's capture session opener (its SynchronizedCaptureSession opener).
package analytics

import camera.SessionOpener
import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessagesManager

open class Analytics(val opener: SessionOpener?) {
  /** The one made with no opener, which the app's code hands around as Analytics itself. */
  companion object : Analytics(null) {
    @JvmField
    val INSTANCE: Analytics = this

    @JvmStatic
    fun ensureInitialized() {}

    @JvmStatic
    fun flush() {}

    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun getInstance(): IInAppMessagesManager = OneSignal.InAppMessages
  }
}

// Stand-in for an outside logging call that the app's R8 build merged under this name and that can't be placed (see the README); getInstance() is OneSignal's in-app messages.
package analytics

import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessagesManager

object Analytics {
  @JvmStatic
  fun ensureInitialized() {}

  @JvmStatic
  fun flush() {}

  @JvmStatic
  fun prepare() {}

  @JvmStatic
  fun getInstance(): IInAppMessagesManager = OneSignal.InAppMessages
}

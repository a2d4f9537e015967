// Kept name for com.onesignal.OneSignal as the shrunk code writes it: a() is OneSignal.InAppMessages.
package ma

import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessagesManager

object b_2 {
  @JvmStatic
  fun a(): IInAppMessagesManager = OneSignal.InAppMessages
}

// Kept name for OneSignal's in-app messages (OneSignal.getInAppMessages()) as the app's Java code reaches them.
package inapp

import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessagesManager

object InAppTriggers {
  @JvmStatic
  fun instance(): IInAppMessagesManager = OneSignal.InAppMessages
}

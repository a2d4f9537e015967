// Kept name for com.onesignal.OneSignal as the app's view models write it: instance() is OneSignal.InAppMessages.
package app.analytics

import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessagesManager

object Analytics {
  @JvmStatic
  fun instance(): IInAppMessagesManager = OneSignal.InAppMessages
}

// Stand-in for com.onesignal.OneSignal: a device without push; the notifications it shows are the system's.
package com.onesignal

import com.onesignal.inAppMessages.IInAppMessagesManager
import com.onesignal.notifications.INotificationsManager

object OneSignal {
  @JvmStatic
  val Notifications: INotificationsManager = object : INotificationsManager {
    override fun clearAllNotifications() {}
  }

  /** Keeps the triggers set; no in-app message is ever shown. */
  @JvmStatic
  val InAppMessages: IInAppMessagesManager = object : IInAppMessagesManager {
    private val triggers = java.util.concurrent.ConcurrentHashMap<String, String>()

    override fun addTrigger(key: String, value: String) {
      triggers[key] = value
    }
  }
}

// Stand-in for com.onesignal.OneSignal: a device without push; the notifications it shows are the system's.
package com.onesignal

import com.onesignal.notifications.INotificationsManager

object OneSignal {
  @JvmStatic
  val Notifications: INotificationsManager = object : INotificationsManager {
    override fun clearAllNotifications() {}
  }
}

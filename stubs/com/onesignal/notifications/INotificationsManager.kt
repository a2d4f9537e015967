// Stand-in for com.onesignal.notifications.INotificationsManager.
package com.onesignal.notifications

/**
 * Declares only clearAllNotifications, unlike OneSignal's interface, which has more members.
 */
interface INotificationsManager {
  fun clearAllNotifications()
}

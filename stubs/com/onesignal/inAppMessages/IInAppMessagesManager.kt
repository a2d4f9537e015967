// Stand-in for com.onesignal.inAppMessages.IInAppMessagesManager: the triggers that pick in-app messages.
package com.onesignal.inAppMessages

interface IInAppMessagesManager {
  fun addTrigger(key: String, value: String)
}

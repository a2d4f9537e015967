package app.support

import tormevan.rider.data.user.User

/** What the support screen asks the app to do. */
sealed interface SupportEvent

/** Leave support. */
object BackToSupport : SupportEvent

/** Show the page at [url], titled [title], in the app's web view. */
class OpenWebPage(@JvmField val url: String, @JvmField val title: String) : SupportEvent

/** Show the tutorial [tutorialId]. */
class OpenTutorial(@JvmField val tutorialId: String) : SupportEvent

/** Open the chat with support for [user]. */
class OpenChat(@JvmField val user: User) : SupportEvent

/** Pick the support area. */
object SelectSupportArea : SupportEvent

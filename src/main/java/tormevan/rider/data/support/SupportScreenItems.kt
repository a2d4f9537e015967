package tormevan.rider.data.support

import app.support.items.SupportScreenItem

/** An e-mail address of support. */
data class SupportEmail(@JvmField val address: String)

/** A phone number of support. */
data class SupportPhone(@JvmField val number: String)

/** A support page, opened in the app's web view (or in a messenger's app for its links). */
data class WebSupportScreenItem(@JvmField val webType: WebTypeData) : SupportScreenItem

/** Writing to support by e-mail. */
data class EmailSupportScreenItem(@JvmField val email: SupportEmail) : SupportScreenItem

/** Calling support. */
data class CallSupportScreenItem(@JvmField val phone: SupportPhone) : SupportScreenItem

/** The chat with support. */
object ChatSupportScreenItem : SupportScreenItem

/** The area's tutorial. */
object TutorialSupportScreenItem : SupportScreenItem

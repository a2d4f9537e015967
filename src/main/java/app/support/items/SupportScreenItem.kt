package app.support.items

/** A row of the support screen. */
interface SupportScreenItem

/** A line between the support screen's rows. */
object DividerSupportScreenItem : SupportScreenItem

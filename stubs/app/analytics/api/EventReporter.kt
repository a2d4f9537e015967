// Kept names for an analytics SDK's event reporter and the sources of its screens and options, as the merged holder reports to its event queue; the service is not rebuilt.
package app.analytics.api

/** Where a screen was opened from. */
class ScreenSource(@JvmField val name: String)

/** Where an option was picked. */
class OptionSource(@JvmField val name: String)

interface EventReporter {
  fun trackScreen(name: String?, screen: String?, source: ScreenSource?, label: String?, detail: String?)

  fun trackOption(name: String?, screen: String?, label: String?, source: OptionSource?)

  fun trackOptionChange(name: String?, screen: String?, label: String?, source: OptionSource?)

  fun trackResult(
    name: String?,
    screen: String?,
    source: ScreenSource?,
    label: String?,
    detail: String?,
    position: Int?,
    extra: String?,
  )

  fun flush()
}

// Kept names for an analytics SDK's events (a screen shown, an option picked or changed, a result), as the merged holder's event reporter makes them; the service is not rebuilt.
package app.analytics.events

import app.analytics.api.OptionSource
import app.analytics.api.ScreenSource

data class ScreenEvent(
  val name: String?,
  val screen: String?,
  val source: ScreenSource?,
  val session: String?,
  val label: String?,
  val extra: String?,
  val detail: String?,
)

data class OptionEvent(
  val name: String?,
  val screen: String?,
  val label: String?,
  val source: OptionSource?,
  val picked: Boolean,
  val session: String?,
)

data class OptionChangeEvent(
  val name: String?,
  val screen: String?,
  val label: String?,
  val source: OptionSource?,
  val changed: Boolean,
  val session: String?,
)

data class ResultEvent(
  val name: String?,
  val screen: String?,
  val source: ScreenSource?,
  val session: String?,
  val label: String?,
  val extra: String?,
  val detail: String?,
  val position: Int?,
  val result: String?,
)

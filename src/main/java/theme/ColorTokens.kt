package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours, the same on every theme. Text is near-black or mid-grey on the white
 * sheets, so both stay readable; the accent, the error red and the two banner colours differ in hue
 * so that states tell apart. Several names hold one colour, as the screens name them.
 */
object ColorTokens {
  // Names that differ from another only in case get their own JVM getter names.
  private val Ink = Color(0xFF1B1D21)
  private val Grey = Color(0xFF6A6F78)
  private val Green = Color(0xFF007A55)
  private val Line = Color(0xFFE1E3E8)

  @get:JvmName("getTextPrimaryToken")
  val TextPrimary: Color = Ink
  val textPrimary: Color = Ink
  val primaryText: Color = Ink
  val TEXT: Color = Ink
  val Title: Color = Ink
  val onSurface: Color = Ink

  val TextSecondary: Color = Grey
  val secondaryText: Color = Grey
  @get:JvmName("getSecondaryToken")
  val Secondary: Color = Grey
  val secondary: Color = Grey
  val onBackground: Color = Grey

  @get:JvmName("getPrimaryToken")
  val Primary: Color = Green
  val primary: Color = Green
  val accent: Color = Green
  val ACCENT: Color = Green

  @get:JvmName("getDividerToken")
  val Divider: Color = Line
  val divider: Color = Line

  val SheetBackground: Color = Color.White

  /** The thumb and track of a switch that is off. */
  val uncheckedThumb: Color = Color(0xFFF7F7F9)
  val uncheckedTrack: Color = Color(0xFFB4B8C0)
  val SwitchThumbOff: Color = uncheckedThumb
  val SwitchTrackOff: Color = uncheckedTrack

  /** The banner over a vehicle that waits for the rider's verification, and over one out of use. */
  val verificationBanner: Color = Color(0xFFB35C00)
  val inactiveBanner: Color = Color(0xFF5B6270)

  /** Items that are not selected, and the scrim drawn under a sheet. */
  val Inactive: Color = Color(0xFF9AA0A9)
  val Scrim: Color = Color(0xFF000000)

  /** The outline of an outlined card and its content, and the background of a disabled card, packed. */
  val OUTLINE: Long = Green.value.toLong()
  val DISABLED_BACKGROUND: Long = Color(0xFFD5D8DE).value.toLong()

  /** Destructive actions such as logging out and deleting the account. */
  val Danger: Color = Color(0xFFC62828)

  /** The background of a focused box that is not selected, as a packed colour for Java callers. */
  @JvmField
  val FOCUSED_COLOR: Long = Color(0x1F007A55).value.toLong()

  /** The ripple of a card whose ripple is turned off: nothing shows on a press. */
  val DefaultRipple: app.theme.TintedRippleTheme = app.theme.TintedRippleTheme(Color.Transparent, 0f)
}

/** The same colours under the name some screens use. */
typealias Palette = ColorTokens

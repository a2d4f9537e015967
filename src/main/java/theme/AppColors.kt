package theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colours of the current theme, as the app's components read them through
 * [ThemeLocals.LocalAppColors]. [material] is the Material palette they are taken from; the
 * companion holds the fixed colours of the ride request sheet. The theme provides them as
 * [ThemeColors], the name under which other screens read the same colours.
 */
@Immutable
open class AppColors(
  val material: Colors,
  val primary: Color,
  @get:JvmName("getAccent") val accent: Color,
  val surface: Color,
  val text: Color,
  val secondaryText: Color,
  val border: Color,
  val selectedBorder: Color,
  val reservationBanner: Color,
  val balanceBanner: Color,
) {
  /** The primary colour, under the name the wallet's switch reads. */
  val colorPrimary: Color get() = primary

  /** The primary colour, as the car list's invite card reads it. */
  fun primary(): Color = primary

  /** A title's, a subtitle's and a plain text's colours, as the edit payment method screen reads them. */
  val titleColor: Color get() = text

  val subtitleColor: Color get() = secondaryText

  val commonColor: Color get() = text

  /** A filled button's background and its content, packed as the app's cards read them. */
  fun buttonBackground(): Long = accent.value.toLong()

  fun buttonContent(): Long = material.onSecondary.value.toLong()

  /** The content of a button drawn as plain text, packed. */
  fun textButtonContent(): Long = accent.value.toLong()

  companion object {
    // The request sheet's colours, packed as its compiled code reads them.
    val highlight: Long = ColorTokens.accent.value.toLong()
    val cardBackground: Long = Color(0xFFF3F4F6).value.toLong()
    val primaryText: Long = ColorTokens.TextPrimary.value.toLong()
    val secondaryText: Long = ColorTokens.TextSecondary.value.toLong()
    val hintText: Long = Color(0xFF8E939B).value.toLong()
    val lineColor: Long = ColorTokens.Divider.value.toLong()
    val divider: Long = ColorTokens.Divider.value.toLong()

    /** The confirming button of a dialog, as a packed colour for Java callers. */
    @JvmField
    val buttonAccent: Long = ColorTokens.accent.value.toLong()

    /** The app's colours taken from a Material palette; the rest are the fixed tokens. */
    fun from(material: Colors): ThemeColors = ThemeColors(
      material = material,
      primary = material.primary,
      accent = material.secondary,
      surface = material.surface,
      text = material.onSurface,
      secondaryText = ColorTokens.TextSecondary,
      border = ColorTokens.Divider,
      selectedBorder = material.secondary,
      reservationBanner = material.primary,
      balanceBanner = Color(0xFF2E5AAC),
    )

    /** The colours outside any theme host: the fixed tokens on a light Material palette. */
    val Default: ThemeColors = from(
      lightColors(
        primary = ColorTokens.Primary,
        secondary = ColorTokens.accent,
        onSecondary = Color.White,
        onSurface = ColorTokens.TextPrimary,
        onBackground = ColorTokens.TextPrimary,
        error = ColorTokens.Danger,
      ),
    )
  }
}

/** The theme's colours (see [AppColors]), under the name the ride request sheet and Java screens use. */
@Immutable
class ThemeColors(
  material: Colors,
  primary: Color,
  accent: Color,
  surface: Color,
  text: Color,
  secondaryText: Color,
  border: Color,
  selectedBorder: Color,
  reservationBanner: Color,
  balanceBanner: Color,
) : AppColors(
  material, primary, accent, surface, text, secondaryText, border, selectedBorder, reservationBanner, balanceBanner,
) {
  companion object {
    /** The colour of a section header's text, as a packed colour for Java callers. */
    @JvmField
    val HEADER_TEXT: Long = ColorTokens.TextPrimary.value.toLong()
  }
}

/** The composition locals of the app's theme. */
object ThemeLocals {
  @JvmField
  val LocalAppColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.Default }

  /** The same local as [LocalAppColors]. */
  @JvmField
  val LocalThemeColors: ProvidableCompositionLocal<AppColors> = LocalAppColors
}

val LocalThemeColors: ProvidableCompositionLocal<AppColors> get() = ThemeLocals.LocalAppColors

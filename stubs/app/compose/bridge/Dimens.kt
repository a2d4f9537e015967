// Keeps the name under which the app calls Compose UI's TextUnit helpers (androidx.compose.ui.unit.TextUnitKt: getSp, pack, checkArithmetic), merged here with the app's compact-window check.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Dimens {
  /** value.sp */
  fun sp(value: Int): TextUnit = value.sp

  /** value.sp, for Java callers. */
  @JvmStatic
  @JvmName("tokenColor")
  fun tokenColor(value: Int): TextUnit = value.sp

  /** A TextUnit of the given unit type bits and value (TextUnitKt.pack), packed. */
  @JvmStatic
  @JvmName("pack")
  fun pack(unitType: Long, value: Float): Long = androidx.compose.ui.unit.pack(unitType, value).packedValue

  /** Throws when the TextUnit is unspecified (TextUnitKt.checkArithmetic). */
  @JvmStatic
  @JvmName("checkValue")
  fun checkValue(value: TextUnit) = androidx.compose.ui.unit.checkArithmetic(value)

  /** Whether the window is narrower than 600 dp, the width of a phone held upright. */
  @Composable
  fun isCompact(): Boolean {
    val width = LocalWindowInfo.current.containerSize.width
    return with(LocalDensity.current) { width.toDp() } < 600.dp
  }
}

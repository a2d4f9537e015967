// Kept name for the app theme's colours, packed, as the toolkit's Java preview singletons and lambdas read them (e = secondary text, h = divider, c = disabled), handing on to theme.ColorTokens.
package Tj

import theme.ColorTokens

object b_2 {
  @JvmField
  val e: Long = ColorTokens.secondaryText.value.toLong()

  @JvmField
  val h: Long = ColorTokens.divider.value.toLong()

  @JvmField
  val c: Long = ColorTokens.DISABLED_BACKGROUND
}

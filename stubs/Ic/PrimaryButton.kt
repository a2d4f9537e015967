// Stand-ins for Stripe's payment sheet primary button's modes and q_2's switch map of them, as the shrunk code names them (the button's configuration is Ic.r_2's c, f and g); Stripe is not served.
package Ic

enum class ButtonMode { Selection, Form }

object q_2 {
  /** 1 for a button that confirms a selection, 2 for one that confirms a filled form, by the mode's ordinal. */
  @JvmField
  val `$SwitchMap$Ic$L_2` = intArrayOf(1, 2)
}

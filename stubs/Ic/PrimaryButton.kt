// Stand-ins for Stripe's payment sheet primary button configuration as the shrunk code names it: r_2 (a = the selection, c = the mode, f = whether the form is complete, g = whether a payment is processing), q_2's switch map of the modes, and the modes; Stripe is not served.
package Ic

enum class ButtonMode { Selection, Form }

class r_2(
  @JvmField val a: Any?,
  @JvmField val c: ButtonMode?,
  @JvmField val f: Boolean,
  @JvmField val g: Boolean,
)

object q_2 {
  /** 1 for a button that confirms a selection, 2 for one that confirms a filled form, by the mode's ordinal. */
  @JvmField
  val `$SwitchMap$Ic$L_2` = intArrayOf(1, 2)
}

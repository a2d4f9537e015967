// Stand-in for Stripe's payment sheet top bar state factory as the shrunk code calls it (Stripe is not served): a = the edit menu's state from the sheet's live mode, processing and editing flags.
package f7

object i3_2 {
  /** What the top bar's edit menu shows: whether it says test mode, whether it is editing, and whether it takes taps. */
  class EditMenu(@JvmField val showTestMode: Boolean, @JvmField val isEditing: Boolean, @JvmField val isEnabled: Boolean)

  @JvmStatic
  fun a(isLiveMode: Boolean, isProcessing: Boolean, isEditing: Boolean): EditMenu = EditMenu(!isLiveMode, isEditing, !isProcessing)
}

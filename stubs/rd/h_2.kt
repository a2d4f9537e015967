// Stand-in for a shrunk merged callback of Stripe's customer sheet (Stripe is not served): tells the sheet's action handler that the top bar's edit (kind 7) or back (kind 8) button was pressed.
package rd

class h_2(private val handler: Function1<*, *>, private val kind: Int) : () -> Unit {
  override fun invoke() {
    @Suppress("UNCHECKED_CAST")
    (handler as (Any?) -> Any?).invoke(if (kind == 7) qc.ViewAction.OnEditPressed else qc.ViewAction.OnBackPressed)
  }
}

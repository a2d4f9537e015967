// Stand-ins for Stripe's customer sheet state as the shrunk code names it (Stripe is not served): e0_2 (the sheet's view state), a0_2 (the add-payment-method form's arguments), ViewAction (the top bar's actions).
package qc

/**
 * The customer sheet's view state: a() = live mode, b() = editing, c() = processing, d() = whether
 * the saved methods can be edited, e() = the title's string resource (or none), f() = whether the
 * sheet is busy; the field d = whether the top bar goes back (true) or closes.
 */
open class e0_2(
  @JvmField val d: Boolean,
  private val title: Int?,
  private val isLiveMode: Boolean,
  private val isEditing: Boolean,
  private val isProcessing: Boolean,
  private val canEdit: Boolean,
) {
  fun a(): Boolean = isLiveMode

  fun b(): Boolean = isEditing

  fun c(): Boolean = isProcessing

  fun d(): Boolean = canEdit

  fun e(): Int? = title

  fun f(): Boolean = isProcessing
}

/**
 * The add-payment-method form's arguments: n = the payment method code, h and g = the form's
 * enabled and processing flags, j = the merchant's name, k and l = the forms' specs and their
 * values.
 */
class a0_2(
  @JvmField val n: String,
  @JvmField val h: Boolean,
  @JvmField val g: Boolean,
  @JvmField val j: String?,
  @JvmField val k: List<Any?>,
  @JvmField val l: Map<String, String?>,
)

/** The customer sheet's top bar actions, as its action handler is told them. */
enum class ViewAction { OnEditPressed, OnBackPressed }

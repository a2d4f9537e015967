// Stand-ins for AndroidX Paging's presenter pieces as the shrunk code names them: w_2 (a load state change), t0_2.b (the presenter takes it for a load type), P_2 (a page event), E0_2 (the presenter of page events, which keeps the pages), J0_2 (the presenter's handling of one event, on the paged items' context); Paging is not served.
package e4

import kotlinx.coroutines.CoroutineScope

/** A load state change. */
class w_2(@JvmField val state: Any?)

/** A presenter that keeps each load type's latest state. */
class t0_2 {
  val states = HashMap<G_2, w_2>()

  companion object {
    @JvmStatic
    fun b(presenter: t0_2, type: G_2, event: w_2) {
      presenter.states[type] = event
    }
  }
}

/** A page event: the items of a page loaded. */
open class P_2(@JvmField val items: List<Any?>)

/** The presenter of page events: the items of every page handed to it, in order. */
class E0_2 {
  val items = ArrayList<Any?>()
}

/** Hands [event] to [presenter]. */
class J0_2(private val event: P_2, private val pagingItems: f4.b_2, private val presenter: E0_2, completion: Any?) :
  suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? = presenter.items.addAll(event.items)
}

/** A reference to a view model's navigateToAutocompleteScreen (kind 9), as Stripe's address form takes it; the merged references' other kinds are not here. */
class T_2(
  private val arity: Int,
  private val receiver: Any?,
  private val owner: Class<*>,
  private val name: String,
  private val signature: String,
  private val flags: Int,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    (receiver as gd.Q_2).navigateToAutocompleteScreen()
  }
}

// Stand-ins for Stripe's payment options list (its entries: the wallets offered, then the saved methods), the back handler as its code calls it and its redirect sheet's content (which draws nothing); Stripe is not served.
package app.ui

import runtime.unwrapComposer
import L0.call
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

object EntryLists {
  /** The list's entries: Google Pay when [googlePay], Link when [link], then [methods]. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun build(methods: List<*>, googlePay: Boolean, link: Boolean, options: Any?, showRemove: Boolean, available: Boolean): List<Any?> =
    buildList {
      if (googlePay) add("google_pay")
      if (link) add("link")
      addAll(methods)
    }
}

object BackHandlers {
  /** BackHandler(enabled, onBack); bit 0 of [defaults] leaves it enabled. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun handle(enabled: Boolean, onBack: () -> Any?, composer: Any, changed: Int, defaults: Int) {
    composer.unwrapComposer().call { BackHandler(if (defaults and 1 != 0) true else enabled) { onBack() } }
  }
}

object SheetContent {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun render(scope: ColumnScope, pending: Any?, config: Any?, sheetState: Any?, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, composer: Any, changed: Int) {
  }
}

// Kept names for appcompat's menu listeners as the shrunk code names them: o0_2 (MenuItemHoverListener: o = enter, d = exit), L0_2 (a callback of one step, a); appcompat is not served.
package androidx.appcompat.widget

import menu.MenuBuilder
import menu.MenuPresenter

interface o0_2 {
  fun o(menu: MenuBuilder, item: MenuPresenter?)

  fun d(menu: MenuBuilder, item: MenuPresenter?)
}

fun interface L0_2 {
  fun a()
}

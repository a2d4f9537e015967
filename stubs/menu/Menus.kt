// Stand-ins for appcompat's menu classes as the merged ParcelHolder names them: MenuBuilder, MenuPresenter (a menu's item), MenuCallback (MenuBuilder.Callback), MenuHost (a cascading popup: its handler and shown menus), MenuEntry (a shown menu); appcompat is not served.
package menu

import android.os.Handler
import android.view.MenuItem

abstract class MenuBuilder : android.view.Menu

open class MenuPresenter

interface MenuCallback {
  fun onItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean

  fun onModeChange(menu: MenuBuilder)
}

class MenuHost(@JvmField val handler: Handler) {
  @JvmField
  val entries: MutableList<Any?> = mutableListOf()
}

class MenuEntry(@JvmField val menu: MenuBuilder)

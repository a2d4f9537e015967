// Stand-in for CameraX's readable configuration defaults (not served): each reads the configuration that b() gives; I ends a Compose layout that the shrunk code outlined into the same merged class.
package A0

import F.G_2
import F.c_2
import F.t_2

object A_2 {
  @JvmStatic
  fun a(config: t_2, option: c_2): Boolean = config.b().z(option)

  @JvmStatic
  fun s(config: t_2, option: c_2): Any? = config.b().f(option)

  @JvmStatic
  fun t(config: t_2, option: c_2, defaultValue: Any?): Any? = config.b().J(option, defaultValue)

  @JvmStatic
  fun b(config: t_2, callback: B5.d_2) = config.b().E(callback)

  @JvmStatic
  fun q(config: t_2): Set<*> = config.b().s()

  @JvmStatic
  fun u(config: t_2, option: c_2, priority: G_2): Any? = config.b().T(option, priority)

  @JvmStatic
  fun i(config: t_2, option: c_2): G_2 = config.b().D(option)

  @JvmStatic
  fun j(config: t_2, option: c_2): Set<*> = config.b().H(option)

  /**
   * The end of Compose's inlined Layout, outlined by the shrunk code: runs [content] with the
   * layout's changed bits, then closes its content group ([first]) and its node ([second]); a
   * true flag ends the node, a false one a group.
   */
  @JvmStatic
  fun I(changed: Int, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 9) and 14)
    for (node in booleanArrayOf(first, second)) {
      if (node) composer.endNode() else composer.endReplaceableGroup()
    }
  }
}

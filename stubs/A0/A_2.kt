// Stand-in for CameraX's readable configuration defaults (not served): each reads the configuration that b() gives.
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
}

// Stand-in for CameraX's target configuration options (not served): the target's class (I0) and name (H0).
package L

import F.c_2

object j_2 {
  @JvmField
  val I0 = c_2("camerax.core.target.class")

  @JvmField
  val H0 = c_2("camerax.core.target.name")
}

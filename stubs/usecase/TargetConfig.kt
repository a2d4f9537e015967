// Stand-in for CameraX's target configuration options (not served): the target's class and name.
package usecase

import config.ConfigOption

object TargetConfig {
  @JvmField
  val targetClassOption = ConfigOption("camerax.core.target.class")

  @JvmField
  val targetNameOption = ConfigOption("camerax.core.target.name")
}

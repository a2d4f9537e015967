// Stand-ins for Compose animation's decay pieces as the merged ParcelHolder names them: DecayConfig (a decay animation spec), Velocity (a decay's start: value, velocity and its kind), Decay.create.
package decay

open class DecayConfig

class Velocity(@JvmField val initialValue: Float, @JvmField val initialVelocity: Float, @JvmField val kind: Int)

object Decay {
  @JvmStatic
  fun create(initialValue: Float, initialVelocity: Float, kind: Int): Velocity = Velocity(initialValue, initialVelocity, kind)
}

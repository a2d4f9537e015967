// Stand-in for Compose animation's AnimationState as the merged ParcelHolder hands it on (the value and velocity of an animation).
package animation

class AnimationState(@JvmField var value: Float, @JvmField var velocity: Float)

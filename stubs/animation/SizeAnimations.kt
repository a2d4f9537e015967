// Stand-in for Compose animation's size animations by target state (AnimatedContent's size modifier's map of animated sizes, internal to it), as the merged actions read a state's size.
package animation

class SizeAnimations {
  /** The animated size (a State of a SizeValue) of each target state. */
  @JvmField val states = HashMap<Any?, Any?>()
}

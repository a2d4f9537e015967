// Stand-in for a Media3 player's holder (not identified) that an effect releases when it leaves the composition.
package player

class PlayerHolder {
  @JvmField var released = false

  fun release() {
    released = true
  }
}

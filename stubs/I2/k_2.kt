// Stand-in for androidx.emoji2's EmojiCompat (not served): its fonts count as loaded (b() is 1), so its callbacks are told at once.
package I2

class k_2 {
  /** The load state: 1 when loaded. */
  fun b(): Int = 1

  /** Tells [callback] that the fonts have loaded. */
  fun h(callback: I1.e_2) = callback.a()

  companion object {
    private val instance = k_2()

    @JvmStatic
    fun a(): k_2 = instance
  }
}

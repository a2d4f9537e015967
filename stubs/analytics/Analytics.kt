// Stand-in for an outside logging call that the app's R8 build merged under this name and that can't be placed (see the README).
package analytics

object Analytics {
  @JvmStatic
  fun ensureInitialized() {}

  @JvmStatic
  fun flush() {}

  @JvmStatic
  fun prepare() {}
}

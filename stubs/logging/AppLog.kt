// Stand-in for an outside logging call that the app's R8 build merged under this name and that can't be placed (see the README); it does nothing here.
package logging

object AppLog {
  @JvmField
  val logger = Logger()

  class Logger {
    fun b() {}
  }
}

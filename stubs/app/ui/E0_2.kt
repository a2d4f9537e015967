// Kept name for CameraX's internal Logger as the shrunk code calls it (a = debug); hands on to app.ui.Logger.
package app.ui

object E0_2 {
  @JvmStatic
  fun a(tag: String, message: String) = Logger.debug(tag, message)
}

// Kept name for Compose UI's Offset(x, y) as the shrunk Java code builds it (packed).
package e7

object j0_2 {
  @JvmStatic
  fun a(x: Float, y: Float): Long = app.ui.OffsetBuilder.offset(x, y)
}

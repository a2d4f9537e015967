// Kept names for Compose UI's colour spaces as the merged actions name them: the CIE Lab one.
package colorspace

object ColorSpaces {
  @JvmField
  val labSpace: androidx.compose.ui.graphics.colorspace.ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.CieLab
}

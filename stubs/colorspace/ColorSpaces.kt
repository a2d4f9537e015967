// Kept names for Compose UI's colour spaces as the merged actions name them: a colour space, and the CIE Lab one.
package colorspace

typealias ColorSpaceModel = androidx.compose.ui.graphics.colorspace.ColorSpace

object ColorSpaces {
  @JvmField
  val labSpace: ColorSpaceModel = androidx.compose.ui.graphics.colorspace.ColorSpaces.CieLab
}

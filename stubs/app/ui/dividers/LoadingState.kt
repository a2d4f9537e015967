// Stand-in for Coil's AsyncImagePainter.State.Loading (not served): an image that loads, with its placeholder.
package app.ui.dividers

class LoadingState(@JvmField val painter: androidx.compose.ui.graphics.painter.Painter?)

// Stand-in for Compose UI's draw call of a node: the scope that it draws into.
package app.compose.graphics

class DrawInfo(@JvmField val scope: androidx.compose.ui.graphics.drawscope.DrawScope)

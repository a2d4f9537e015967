// Stand-ins for Compose UI's graphics layer modifier node and its reusable layer scope (internal to Compose UI) as the merged actions copy one into the other, with the scope's changed-fields bits, and for the colour functions they call (Color from Lab components, a colour's conversion).
package layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** A graphics layer's properties, as its modifier node holds them. */
class LayerModifierNode {
  @JvmField var scaleX = 1f
  @JvmField var scaleY = 1f
  @JvmField var alpha = 1f
  @JvmField var translationX = 0f
  @JvmField var translationY = 0f
  @JvmField var shadowElevation = 0f
  @JvmField var rotationX = 0f
  @JvmField var rotationY = 0f
  @JvmField var rotationZ = 0f
  @JvmField var cameraDistance = 8f
  @JvmField var transformOrigin = 0L
  @JvmField var shape: Any? = null
  @JvmField var clip = false
  @JvmField var renderEffect: Any? = null
  @JvmField var ambientShadowColor = 0L
  @JvmField var spotShadowColor = 0L
  @JvmField var compositingStrategy = 0
}

/** The layer scope that a node's properties are copied into; [mutatedFields] has a bit for each property set. */
class MutableLayerScope {
  @JvmField var mutatedFields = 0
  @JvmField var scaleX = 1f
  @JvmField var scaleY = 1f
  @JvmField var alpha = 1f
  @JvmField var translationX = 0f
  @JvmField var translationY = 0f
  @JvmField var shadowElevation = 0f
  @JvmField var rotationX = 0f
  @JvmField var rotationY = 0f
  @JvmField var rotationZ = 0f
  @JvmField var cameraDistance = 8f
  @JvmField var transformOrigin = 0L
  @JvmField var shape: Any? = null
  @JvmField var clip = false
  @JvmField var renderEffect: Any? = null
  @JvmField var ambientShadowColor = 0L
  @JvmField var spotShadowColor = 0L
  @JvmField var compositingStrategy = 0

  fun setScaleX(value: Float) { if (scaleX != value) { mutatedFields = mutatedFields or 1; scaleX = value } }
  fun setScaleY(value: Float) { if (scaleY != value) { mutatedFields = mutatedFields or 2; scaleY = value } }
  fun setAlpha(value: Float) { if (alpha != value) { mutatedFields = mutatedFields or 4; alpha = value } }
  fun setTranslationY(value: Float) { if (translationY != value) { mutatedFields = mutatedFields or 0x10; translationY = value } }
  fun setShadowElevation(value: Float) { if (shadowElevation != value) { mutatedFields = mutatedFields or 0x20; shadowElevation = value } }
  fun setTransformOrigin(value: Long) { if (transformOrigin != value) { mutatedFields = mutatedFields or 0x1000; transformOrigin = value } }
  fun setShape(value: Any?) { if (shape != value) { mutatedFields = mutatedFields or 0x2000; shape = value } }
  fun setRenderEffect(value: Any?) { if (renderEffect != value) { mutatedFields = mutatedFields or 0x20000; renderEffect = value } }
  fun setAmbientShadowColor(value: Long) { if (ambientShadowColor != value) { mutatedFields = mutatedFields or 0x40; ambientShadowColor = value } }
  fun setSpotShadowColor(value: Long) { if (spotShadowColor != value) { mutatedFields = mutatedFields or 0x80; spotShadowColor = value } }
}

object LayerFunctions {
  @JvmStatic
  fun strategiesEqual(first: Int, second: Int): Boolean = first == second

  /** The colour of Lab components [lightness], [a], [b] and [alpha] in [space]. */
  @JvmStatic
  fun color(lightness: Float, a: Float, b: Float, alpha: Float, space: ColorSpace): Color = Color(lightness, a, b, alpha, space)
}

/** A colour, and its conversion to another colour space. */
object ColorValue {
  @JvmStatic
  fun convert(color: Color, space: ColorSpace): Color = color.convert(space)

  operator fun invoke(color: Color): Color = color
}

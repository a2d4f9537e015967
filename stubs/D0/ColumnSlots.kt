// Stand-ins for shrunk pieces of Compose material3 that the merged composable lambdas call: d_2 (a slot's content as a composable lambda; 5: a title's), j_2 (a top and a bottom slot stacked), v0_2 (LocalContentColor), e0_2 (content given its padding), k2_2 (the text field's defaults), V0_2 (the outlined field's border with the label cut out), W3_2 (TextField).
package D0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** A slot's [content] as a composable lambda; [kind] tells the slot (1 top, 3 bottom). */
class d_2(private val content: Function2<*, *, *>, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** The top slot above the bottom one, each left out when null. */
object j_2 {
  @JvmStatic
  fun a(top: Any?, bottom: Any?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
      Column {
        top?.let { (it as @Composable () -> Unit)() }
        bottom?.let { (it as @Composable () -> Unit)() }
      }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}

/** LocalContentColor; a(value) provides it. */
object v0_2 {
  @JvmField
  val a: ContentColor = ContentColor(LocalContentColor)
}

class ContentColor(private val local: ProvidableCompositionLocal<Color>) {
  fun a(color: Color) = local provides color
}

/** [content] given [padding]. */
class e0_2(private val padding: PaddingValues?, private val content: Function3<Any?, Any?, Any?, Any?>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, changed: Any?): Any? = content?.invoke(padding, composer, 0)
}

/** The text field's defaults: a = the unfocused border's thickness in dp. */
object k2_2 {
  @JvmField
  val a: Float = 1f
}

/** Draws the content with the label's room (its packed size [labelSize], placed at the start padding) cut out of the top edge. */
class V0_2(private val labelSize: Long, private val padding: PaddingValues?, @JvmField val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(scope: Any?): Any? {
    val draw = scope as ContentDrawScope
    val size = Size(java.lang.Float.intBitsToFloat((labelSize shr 32).toInt()), java.lang.Float.intBitsToFloat(labelSize.toInt()))
    if (size.width > 0f) {
      val start = with(draw) { (padding?.calculateStartPadding(layoutDirection) ?: 0.dp).toPx() } - 4f
      val left = if (draw.layoutDirection == LayoutDirection.Ltr) start else draw.size.width - start - size.width - 8f
      draw.clipRect(left, -size.height / 2, left + size.width + 8f, size.height / 2, ClipOp.Difference) { draw.drawContent() }
    } else {
      draw.drawContent()
    }
    return Unit
  }
}

/** material3's TextField with the compiled code's arguments; null ones take TextField's defaults. */
object W3_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
  fun a(
    value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
    label: Any?, placeholder: Any?, leadingIcon: Any?,
    trailingIcon: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
    singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: TextFieldColors?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
  ) {
    val body: @Composable () -> Unit = {
      TextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = label?.let { it as @Composable () -> Unit },
        placeholder = placeholder?.let { it as @Composable () -> Unit },
        leadingIcon = leadingIcon?.let { it as @Composable () -> Unit },
        trailingIcon = trailingIcon?.let { it as @Composable () -> Unit },
        isError = isError,
        singleLine = singleLine,
        colors = colors ?: androidx.compose.material3.TextFieldDefaults.colors(),
      )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}

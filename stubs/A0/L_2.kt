// Stand-in for Compose foundation's inner text field of CoreTextField (its layout of the text, cursor, selection and scroll), which the decoration box (A0.M_2) hands to the caller's decorationBox: the value's text as the visual transformation shows it, in its style and lines.
package A0

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class L_2(
    state: h1_2,
    private val textStyle: TextStyle,
    private val minLines: Int,
    private val maxLines: Int,
    scroller: d1_2,
    private val value: TextFieldValue,
    private val visualTransformation: VisualTransformation,
    private val cursorModifier: Modifier,
    private val drawModifier: Modifier,
    private val onPositionedModifier: Modifier,
    private val magnifierModifier: Modifier,
    bringIntoViewRequester: BringIntoViewRequester,
    manager: C0.M_2,
    showHandleAndMagnifier: Boolean,
    readOnly: Boolean,
    private val onTextLayout: Function1<*, *>,
    offsetMapping: OffsetMapping,
    density: Density,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            BasicText(
                visualTransformation.filter(AnnotatedString(value.text)).text,
                Modifier.then(cursorModifier).then(drawModifier).then(onPositionedModifier).then(magnifierModifier),
                textStyle,
                onTextLayout as (TextLayoutResult) -> Unit,
                maxLines = maxLines,
                minLines = minLines,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}

// Stand-in for a shrunk merged lambda class of Compose's internals (the kinds that the first commit's files build): kind 9 is AnimatedContent's layout of one content, placed at its transform's z-index; kind 13 is a composed modifier's factory that pads its content by the captured window insets.
package A0

import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class g1_2(private val kind: Int, private val captured: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        9 -> {
            val placeable = (second as Measurable).measure(third as Constraints)
            (first as MeasureScope).layout(placeable.width, placeable.height) {
                placeable.place(0, 0, (captured as ContentTransform).targetContentZIndex)
            }
        }
        13 -> (first as androidx.compose.ui.Modifier).windowInsetsPadding(captured as androidx.compose.foundation.layout.WindowInsets)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

// Stand-in for a shrunk merged lambda class of Compose's internals (the kinds that the first commit's files build): kind 9 is AnimatedContent's layout of one content, placed at its transform's z-index.
package A0

import androidx.compose.animation.ContentTransform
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
        else -> throw IllegalArgumentException("kind $kind")
    }
}

// Keeps the name that the app's Java measure steps give Compose UI's SubcomposeMeasureScope: subcompose with a compiled composable, and layout with a compiled placement block.
package measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

class SubcomposeScope(@JvmField val scope: SubcomposeMeasureScope) {

    /** Composes [content], a composable of no value in its compiled form, in the slot [slotId]. */
    fun subcompose(slotId: Any?, content: Function2<Composer, Int, Any?>): List<Measurable> =
        scope.subcompose(slotId) { content.invoke(currentComposer, 0) }

    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
        scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) {
            (placementBlock as Function1<Placeable.PlacementScope, Any?>).invoke(this)
        }

    companion object {
        /** The scope that a measure block receives. */
        @JvmStatic
        fun of(scope: Any?): SubcomposeScope = SubcomposeScope(scope as SubcomposeMeasureScope)
    }
}

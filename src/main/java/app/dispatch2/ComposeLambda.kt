/*
 * Provides a shared three-argument function object whose behavior is chosen by the integer invoke.
 * With invoke 0 it takes a Modifier and a Composer and reads the handle color from
 * LocalTextSelectionColors. It then remembers a DrawLambda for that color and returns the caller's
 * modifier chained with a draw modifier built from it. Every other value takes a content function,
 * a Composer and a changed bitmask, and either skips to the group end or calls the content. The
 * companion holds one instance each for 0, 1 and 2.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposeLambda(
    arity: Int,
    @JvmField val invoke: Int
) : Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
    /**
     * Preallocated instances with arity 3; invoke 1 and 2 run identical steps, so those two differ
     * only by identity.
     */
    companion object {
        @JvmField
        val FIRST_VARIANT = ComposeLambda(3, 0)

        @JvmField
        val SECOND_VARIANT = ComposeLambda(3, 1)

        @JvmField
        val THIRD_VARIANT = ComposeLambda(3, 2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.invoke) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-2126899193)
                val color = (composerImpl.consume(LocalTextSelectionColors) as TextSelectionColors).handleColor
                val base = Modifier
                composerImpl.startReplaceableGroup(-1739374137)
                val changed = composerImpl.changed(color)
                var remembered = composerImpl.rememberedValue()
                // The DrawLambda is rebuilt on first composition or when the handle color changes
                // and is reused otherwise, so the draw block keeps the same instance while the
                // color is stable.
                if (changed || remembered === Composer.Empty) {
                    remembered = DrawLambda(color, 0)
                    composerImpl.updateRememberedValue(remembered)
                }
                val block = remembered as Function1<Any?, Any?>
                composerImpl.endReplaceableGroup()
                val result = modifier.then(androidx.compose.ui.draw.a_2.b(base, block))
                composerImpl.endReplaceableGroup()
                result
            }

            1 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Example: changed 0 with an unchanged content instance becomes 2; 2 and 0x5b is
                // 2, not 18, so the content runs instead of skipping.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as Composer).changedInstance(content)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, changed and 0xe)
                }
                Unit
            }

            else -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as Composer).changedInstance(content)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, changed and 0xe)
                }
                Unit
            }
        }
    }
}

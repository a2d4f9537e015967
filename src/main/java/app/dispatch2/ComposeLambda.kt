package app.dispatch2

import functions.ContentBlock
import functions.ContentSlot
import kotlin.jvm.internal.Lambda
import runtime.Slots
import runtime.UiComposer
import runtime.UiComposerImpl
import selection.SelectionColors
import selection.SelectionLocals
import ui.EmptyUiModifier
import ui.UiModifier

/**
 * Each instance runs one body selected by invoke. The shared instances below cover every branch,
 * so no per-call allocation is needed.
 */
class ComposeLambda(
    arity: Int,
    @JvmField val invoke: Int
) : Lambda<Any?>(arity), ContentSlot {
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
                val modifier = p1 as UiModifier
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-2126899193)
                // The handle colour is read from the composition, so a colour change causes
                // recomposition here.
                val color = (composerImpl.consume(SelectionLocals.COLORS) as SelectionColors).handleColor
                val base = EmptyUiModifier
                composerImpl.startGroup(-1739374137)
                val changed = composerImpl.changed(color)
                var remembered = composerImpl.rememberedValue()
                // The draw block is rebuilt only when the colour changes, otherwise the remembered
                // block is reused.
                if (changed || remembered === Slots.EMPTY) {
                    remembered = DrawLambda(color, 0)
                    composerImpl.updateRememberedValue(remembered)
                }
                val block = remembered as Function1<Any?, Any?>
                composerImpl.end(false)
                // The draw modifier is appended after the incoming modifier, so drawing applies on
                // top of it.
                val result = modifier.then(androidx.compose.ui.draw.a_2.b(base, block))
                composerImpl.end(false)
                result
            }

            1 -> {
                val content = p1 as ContentBlock
                val composer = p2 as UiComposer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    // changedInstance compares by identity, so an equal but new content block
                    // counts as changed.
                    changed = changed or (if ((composer as UiComposerImpl).changedInstance(content)) 4 else 2)
                }
                // When the masked bits equal 18 and the composer is skipping, the content is not
                // invoked. Otherwise it gets only its own bits.
                if ((changed and 0x5b) == 18 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, changed and 0xe)
                }
                Unit
            }

            else -> {
                val content = p1 as ContentBlock
                val composer = p2 as UiComposer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as UiComposerImpl).changedInstance(content)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, changed and 0xe)
                }
                Unit
            }
        }
    }
}

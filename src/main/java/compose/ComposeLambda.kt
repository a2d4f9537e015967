/*
 * Builds a column's UI node straight from inside a content slot, with each invoke doing the group,
 * node and key-hash steps itself. Two shared instances exist: kind 0 lays out an item's content
 * from a LazyItemScope, and any other kind shows a progress indicator in a column centered on both
 * axes. Each call first decides whether the composer may skip the whole group. Otherwise it opens
 * two replaceable groups, creates or reuses a node, writes the measure policy, composition locals
 * and key hash into it, renders the child and closes what it opened.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package compose

import components.ItemContent
import components.ProgressIndicator
import core.Unit
import functions.ContentSlot
import helpers.ComposeHelpers
import layout.Arrangements
import layout.ColumnLayout
import androidx.compose.foundation.lazy.LazyItemScope
import measure.Materializer
import androidx.compose.runtime.Applier
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import runtime.NodeUpdater
import ui.Alignments
import ui.ModifierCompanion
import uinode.UiNodeSetters

// Renders one of two column layouts, chosen by kind.
class ComposeLambda(val kind: Int) : ContentSlot {
    companion object {
        /**
         * Kind 0 takes the item branch of invoke and lays its column out with the top arrangement
         * and start alignment.
         */
        val columnContent = ComposeLambda(0)
        /**
         * Any kind other than 0, here 1, takes the else branch, which centers a progress
         * indicator.
         */
        val paddedContent = ComposeLambda(1)

        /** The two, under the names that the list's Java holders (compose.PreviewLambdas) read them by. */
        @JvmField
        val FIRST = columnContent

        /**
         * Same instance as paddedContent, not a new one, so both names share one slot.
         */
        @JvmField
        val SECOND = paddedContent
    }

    /**
     * The arguments are cast to LazyItemScope (kind 0 only), Composer and Number, so any other type
     * throws ClassCastException.
     */
    override fun invoke(scope: Any?, state: Any?, content: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val composer = state as Composer
                val flags = (content as Number).toInt()
                // Skip when the scope is unchanged and the composer allows skipping.
                val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(itemScope)) 4 else 2) else flags
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.lazy.a_2.c(itemScope)
                    val impl = composer as Composer
                    // The two replaceable groups, the reusable node and the content group opened
                    // from here are closed by the four end calls below, innermost first, so starts
                    // and ends must stay matched.
                    impl.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val factory = UiNodeSetters.nodeFactory
                    val nodeContent = Materializer.of(modifier)
                    // If the applier is not an Applier, invalidApplier is called and a
                    // NullPointerException follows, so no node is created or reused.
                    if (impl.applier !is Applier<*>) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    // On first composition a new node is built from the shared factory; on
                    // recomposition the existing node at this slot is taken instead.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntime.updateNode(impl, UiNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeRuntime.updateNode(impl, UiNodeSetters.setLocals, locals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written on insert or when the remembered value differs from
                    // the current compoundKeyHash, so an unchanged hash costs no update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeHelpers.startContent(0, nodeContent, NodeUpdater(impl), impl, 2058660585)
                    ItemContent.render(impl, 6)
                    impl.end(false)
                    impl.end(true)
                    impl.end(false)
                    impl.end(false)
                }
                return Unit.INSTANCE
            }

            else -> {
                val composer = state as Composer
                // Unlike kind 0 there is no scope check: content 16 skips when the composer is
                // skipping, while 17, 0 or any value not masking to 16 recomposes.
                if (((content as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.e(ModifierCompanion.instance, 1.0f), 16
                    )
                    // Both axes are centered here, unlike kind 0's top arrangement and start
                    // alignment.
                    val horizontalAlignment = Alignments.centerHorizontally
                    val verticalArrangement = Arrangements.center
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val factory = UiNodeSetters.nodeFactory
                    val nodeContent = Materializer.of(modifier)
                    if (impl.applier !is Applier<*>) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntime.updateNode(impl, UiNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeRuntime.updateNode(impl, UiNodeSetters.setLocals, locals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeHelpers.startContent(0, nodeContent, NodeUpdater(impl), impl, 2058660585)
                    ProgressIndicator.render(0.0f, 0, 7, 0L, impl, null)
                    // Closes the groups opened above in one call, where kind 0 uses four separate
                    // end calls.
                    ComposeHelpers.endColumn(impl, false, true, false, false)
                }
                return Unit.INSTANCE
            }
        }
    }
}

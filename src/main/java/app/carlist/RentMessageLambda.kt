/*
 * Draws list content chosen by kind, reading every string through the StringResources resolver and
 * showing it with SettingsText. Kinds 0 and 1 each draw one text line whose string is read once
 * and then kept in the composer's remembered slot. Kind 2 and any other kind emit a layout node
 * inside a BoxScope and put a tinted icon and a label in it. Those two branches differ only in the
 * group key around the label. Every branch first tests the bits of changed, and calls
 * skipToGroupEnd when they show no change and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.carlist

import D0.w1_2
import androidx.compose.ui.text.font.FontWeight
import F1.e
import F1.f
import F1.h
import L0.z0_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.bridge.StringResources
import app.compose.outline.ComposeOutlines
import app.graphics.ColorTokens
import app.ui.SettingsText
import app.ui2.d0_2
import q1.W_2
import s0.a
import s0.x_2

/**
 * Slot content of the rental vehicle list, selected by [kind]: 0 shows the no-vehicles-for-period
 * message, 1 the closest-availability heading, any other value an icon with the "more" label.
 */
class RentMessageLambda(
    /** The localized text provider. */
    val resolver: StringResources,
    /** Selects which content is rendered. */
    val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            // Example: changed = 16 masks to 16, so a skipping composer skips; changed = 0 or 17
            // masks to something other than 16 and always redraws.
            0 -> if ((changed and 17) != 16 || !composer.skipping) {
                composer.startReplaceableGroup(1745296239)
                // The resolver is not compared here, so the text read on the first composition
                // stays in the slot for later recompositions of this group.
                var noVehicles = composer.rememberedValue()
                if (noVehicles === Composer.Empty) {
                    noVehicles = resolver.get("rent.no.vehicles.for.period")
                    composer.updateRememberedValue(noVehicles)
                }
                val noVehiclesText = noVehicles as String
                composer.endReplaceableGroup()
                // The message spans the full width, centered, in the secondary colour at 12 sp.
                SettingsText(
                    noVehiclesText, Modifier.fillMaxWidth(1f), ColorTokens.secondary, 12.sp, null, FontWeight.e, null, 0L, null,
                    TextAlign.Center, 16.sp, 0, false, 0, null, null, composer, 199734, 6, 63952,
                )
            } else {
                composer.skipToGroupEnd()
            }

            1 -> if ((changed and 17) != 16 || !composer.skipping) {
                composer.startReplaceableGroup(1745341709)
                var closestAvailability = composer.rememberedValue()
                if (closestAvailability === Composer.Empty) {
                    closestAvailability = resolver.get("rent.closest.availability")
                    composer.updateRememberedValue(closestAvailability)
                }
                val closestAvailabilityText = closestAvailability as String
                composer.endReplaceableGroup()
                // The heading gets 16 dp of top padding and is drawn in the primary colour at 16
                // sp.
                SettingsText(
                    closestAvailabilityText, Modifier.padding(top = 16.dp).fillMaxWidth(1f), ColorTokens.primary, 16.sp,
                    null, FontWeight.h, null, 0L, null, null, 22.sp, 0, false, 1, null, null, composer, 199734, 3078, 56272,
                )
            } else {
                composer.skipToGroupEnd()
            }

            // When the bits in 6 of changed are clear, composer.changed(scope) adds 4 or 2;
            // example: changed = 16 with an unchanged scope gives 18, and 18 and 19 is 18, so a
            // skipping composer skips.
            2 -> if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 19) != 18 ||
                !composer.skipping
            ) {
                val horizontalAlignment = X0.a_2.n
                // The scope must be a BoxScope, otherwise the cast throws ClassCastException.
                val alignedModifier = (scope as BoxScope).a(Modifier, X0.a_2.e)
                // Emits the layout node that holds the icon and the label.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = x_2.a(s0.m_2.c, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                // The compound key hash and the composition locals are read before the node is
                // started, so they can be written into it below.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = s1.i_2.b
                val materializer = W_2.i(alignedModifier)
                // Nodes are emitted only through an Applier; with any other applier,
                // L0.r_2.N() is called and a NullPointerException is thrown.
                if (composer.applier !is Applier<*>) {
                    L0.r_2.N()
                    throw NullPointerException()
                }
                // A new node is created with s1.i_2.b only while inserting; on recomposition the
                // existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                L0.r_2.c0(composer, s1.i_2.e, measurePolicy)
                L0.r_2.c0(composer, s1.i_2.d, localMap)
                val setKeyHash = s1.i_2.f
                // The key hash is written on insertion, or when the remembered value differs from
                // the current hash, so it is not rewritten on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // Runs after the node's setters and before the icon and label are emitted.
                ComposeOutlines.materializeModifier(0, materializer, z0_2(composer), composer, 2058660585)
                val painter = d0_2.b(composer, 2131231426)
                val tint = ColorTokens.secondary
                // The icon uses the same secondary tint as the label below.
                w1_2.a(painter, null, null, tint, composer, 48, 4)
                composer.startReplaceableGroup(-672801165)
                val resolver = this.resolver
                // Unlike kinds 0 and 1, a changed resolver invalidates the remembered label here,
                // so a new resolver yields a freshly read string.
                val resolverChanged = composer.changed(resolver)
                var moreLabel = composer.rememberedValue()
                if (resolverChanged || moreLabel === Composer.Empty) {
                    moreLabel = resolver.get("more")
                    composer.updateRememberedValue(moreLabel)
                }
                val moreText = moreLabel as String
                composer.endReplaceableGroup()
                SettingsText(
                    moreText, Modifier.padding(top = 5.dp), tint, 12.sp, null, FontWeight.f, null, 0L, null, null, 16.sp, 0,
                    false, 1, null, null, composer, 199728, 3078, 56272,
                )
                // Called last, so the icon and label are both emitted before the layout started in
                // this branch is ended.
                ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
            } else {
                // Reached when the masked bits equal 18 and the composer is skipping; the node and
                // its content stay as they were.
                composer.skipToGroupEnd()
            }

            else -> if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 19) != 18 ||
                !composer.skipping
            ) {
                // This branch repeats kind 2 step by step; only the key of the label's remember
                // group differs, so the two kinds keep separate slot groups.
                val horizontalAlignment = X0.a_2.n
                val alignedModifier = (scope as BoxScope).a(Modifier, X0.a_2.e)
                // Emits the layout node that holds the icon and the label.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = x_2.a(s0.m_2.c, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = s1.i_2.b
                val materializer = W_2.i(alignedModifier)
                if (composer.applier !is Applier<*>) {
                    L0.r_2.N()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                L0.r_2.c0(composer, s1.i_2.e, measurePolicy)
                L0.r_2.c0(composer, s1.i_2.d, localMap)
                val setKeyHash = s1.i_2.f
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.materializeModifier(0, materializer, z0_2(composer), composer, 2058660585)
                val painter = d0_2.b(composer, 2131231426)
                val tint = ColorTokens.secondary
                w1_2.a(painter, null, null, tint, composer, 48, 4)
                // This key takes the place of kind 2's -672801165; changing either key discards
                // the remembered label of that kind, which is then read again from the resolver.
                composer.startReplaceableGroup(-657427428)
                val resolver = this.resolver
                val resolverChanged = composer.changed(resolver)
                var moreLabel = composer.rememberedValue()
                if (resolverChanged || moreLabel === Composer.Empty) {
                    moreLabel = resolver.get("more")
                    composer.updateRememberedValue(moreLabel)
                }
                val moreText = moreLabel as String
                composer.endReplaceableGroup()
                SettingsText(
                    moreText, Modifier.padding(top = 5.dp), tint, 12.sp, null, FontWeight.f, null, 0L, null, null, 16.sp, 0,
                    false, 1, null, null, composer, 199728, 3078, 56272,
                )
                ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}

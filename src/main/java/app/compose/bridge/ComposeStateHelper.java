/*
 * Remembers a Boolean MutableState starting false and returns it, after launching an r0.q_2 block
 * built from the InteractionSource and that state in a LaunchedEffect keyed on the source.
 */
package app.compose.bridge;

public abstract class ComposeStateHelper {
    public static final androidx.compose.runtime.MutableState rememberFlag(androidx.compose.foundation.interaction.InteractionSource init, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer startRestartGroup = (androidx.compose.runtime.Composer) $composer;
        Object rememberedValue = R7.f_2.i(startRestartGroup, -1692965168, -492369756);
        Object obj = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedValue == obj) {
            // structuralEqualityPolicy means writing an equal Boolean does not count as a change.
            rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        androidx.compose.runtime.MutableState mutableValue = (androidx.compose.runtime.MutableState) rememberedValue;
        startRestartGroup.startReplaceableGroup(727844388);
        boolean changed = startRestartGroup.changed(init) | startRestartGroup.changed(mutableValue);
        Object phase2 = startRestartGroup.rememberedValue();
        // The block is rebuilt when the source or the state instance differs, or when the slot is
        // still empty, so it captures the current pair.
        if (changed || phase2 == obj) {
            phase2 = new r0.q_2(init, mutableValue, null);
            startRestartGroup.updateRememberedValue(phase2);
        }
        kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) phase2;
        startRestartGroup.endReplaceableGroup();
        // Keyed on init, so a new InteractionSource cancels the running block and starts the new
        // one.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(init, block, startRestartGroup, 0);
        startRestartGroup.endReplaceableGroup();
        return mutableValue;
    }
}

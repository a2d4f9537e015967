/*
 * Lays out a row entry: an optional leading icon, a text taking the row's remaining width, then a
 * required trailing slot. The RowScope supplies the weight for the text, and the stored colors,
 * font weight and letter spacing go to SettingsText.text.
 */
package app.support.ui;

import core.Unit;
import app.ui.SettingsText;

public final class PaddedText implements functions.ContentSlot {

    public final String text;

    public final long textColor;

    public final long containerColor;

    public final androidx.compose.ui.text.font.FontWeight textStyle;

    public final long letterSpacing;

    public final functions.SuspendFunction2 trailing;

    public final functions.SuspendFunction2 icon;

    public PaddedText(functions.SuspendFunction2 iconSlot, String text, long textColor, long containerColor, androidx.compose.ui.text.font.FontWeight textStyle, long letterSpacing, functions.SuspendFunction2 trailingSlot) {
        this.icon = iconSlot;
        this.text = text;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.textStyle = textStyle;
        this.letterSpacing = letterSpacing;
        this.trailing = trailingSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        androidx.compose.runtime.Composer composerImpl = composer;
        // If bits 1 and 2 are clear, the scope is compared and 4 (changed) or 2 (same) is merged
        // in. Example: 16 with an unchanged scope becomes 18, and 18 & 19 is 18, so the row skips
        // when the composer is skipping; 0 becomes 2 and always runs.
        if ((((intValue & 6) == 0 ? (composerImpl.changed(rowScope) ? 4 : 2) | intValue : intValue) & 19) != 18 || !composerImpl.getSkipping()) {
            // The group keeps slot positions stable whether or not an icon is present.
            composerImpl.startReplaceableGroup(785220403);
            functions.SuspendFunction2 iconSlot = this.icon;
            if (iconSlot != null) {
                iconSlot.invoke(composerImpl, 0);
            }
            composerImpl.endReplaceableGroup();
            // Weight 1 with fill true gives the text all width left after the icon and trailing
            // slot.
            androidx.compose.ui.Modifier textModifier = rowScope.weight(androidx.compose.foundation.layout.a_2.o(androidx.compose.ui.Modifier.Companion, 0.0f, 4, 12, 4, 1), 1.0f, true);
            SettingsText.text(this.text, textModifier, this.textColor, this.containerColor, null, this.textStyle, null, 0L, null, null, this.letterSpacing, 0, false, 1, null, null, composerImpl, 0, 3072, 56272);
            Integer num = 0;
            // Called without a null check, so trailing must be non-null, unlike icon.
            this.trailing.invoke(composerImpl, num);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders a header in a box, picking its background from selection and focus and passing it, with
 * the stored content, label and text styling, to ComposeWidgets.renderHeader. The color is
 * remembered and recomputed only when selected, color or focused changed or nothing is stored yet.
 */
package app.support.ui;

import app.compose.bridge.Dimens;
import core.Unit;
import theme.ColorTokens;
import app.ui.ComposeWidgets;

public final class AnimatedColorBox implements functions.ContentSlot {

    /**
     * When true the color field is shown unchanged; when false color is ignored and focus decides
     * the background.
     */
    public final boolean selected;

    public final long color;

    public final boolean focused;

    public final functions.ContentSlot content;

    public final String label;

    public final long textColor;

    public final androidx.compose.ui.text.font.FontWeight textStyle;

    public AnimatedColorBox(boolean selected, long color, boolean focused, functions.ContentSlot rowScopeSlot, String label, long textColor, androidx.compose.ui.text.font.FontWeight textStyle) {
        this.selected = selected;
        this.color = color;
        this.focused = focused;
        this.content = rowScopeSlot;
        this.label = label;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        androidx.compose.runtime.Composer composerImpl = composer;
        // The body runs unless the changed flags report nothing new and the composer is currently
        // skipping; in that case the previous output is kept via skipToGroupEnd.
        if ((intValue & 17) != 16 || !composerImpl.getSkipping()) {
            composerImpl.startReplaceableGroup(-1198315960);
            boolean selected = this.selected;
            // The non-short-circuit | makes every changed call run, so each key is compared and
            // recorded on every pass.
            boolean changed = composerImpl.changed(selected) | composerImpl.changed(this.color);
            boolean focused = this.focused;
            boolean changed2 = changed | composerImpl.changed(focused);
            Object rememberedValue = composerImpl.rememberedValue();
            // Example: selected false and focused true yields FOCUSED_COLOR; selected true yields
            // color whatever focused is.
            if (changed2 || rememberedValue == runtime.ComposerCompanion.EMPTY) {
                // Unselected boxes use the focus color when focused, else the fallback color.
                long boxColor = this.color;
                if (!selected) {
                    boxColor = focused ? ColorTokens.FOCUSED_COLOR : graphics.Color2.TRANSPARENT;
                }
                Object colorValue = new graphics.Color2(boxColor);
                composerImpl.updateRememberedValue(colorValue);
                rememberedValue = colorValue;
            }
            long backgroundColor = ((graphics.Color2) rememberedValue).value;
            composerImpl.endReplaceableGroup();
            ComposeWidgets.renderHeader(this.content, backgroundColor, this.label, this.textColor, this.textStyle, Dimens.tokenColor(21), composerImpl, 196608);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

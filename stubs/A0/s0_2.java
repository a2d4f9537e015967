// Keeps the name that the app's Kotlin code calls for Compose foundation's CoreTextField, which is internal to foundation.
package A0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class s0_2 {
    /** The text field scroller position, the one parameter the desktop CoreTextField adds, takes its default. */
    private static final int DEFAULT_SCROLLER_POSITION = 1 << 16;

    private s0_2() {
    }

    public static void f(TextFieldValue value, Function1 onValueChange, Modifier modifier, TextStyle textStyle,
            VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource,
            Brush cursorBrush, boolean softWrap, int maxLines, int minLines, ImeOptions imeOptions,
            KeyboardActions keyboardActions, boolean enabled, boolean readOnly, Function3 decorationBox,
            Composer composer, int changed, int changed1) {
        CoreTextFieldKt.CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
                interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled,
                readOnly, decorationBox, null, composer, changed, changed1, DEFAULT_SCROLLER_POSITION);
    }
}

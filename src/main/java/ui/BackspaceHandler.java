/*
 * Handles key events for a field. On the delete key, when the field holds no character and its
 * position is above zero, it reports an empty value for the previous position through onChange. It
 * never consumes the event.
 */
package ui;

import android.view.KeyEvent;

import app.ui.E7_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BackspaceHandler implements Function1 {
    public final int maxLength;
    public final Character pending;
    public final Function2 onChange;

    public BackspaceHandler(int maxLength, Character pending, Function2 onChange) {
        this.maxLength = maxLength;
        this.pending = pending;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object p1) {
        if (E7_2.a(((l1.b_2) p1).a.getKeyCode()) == E7_2.a(KeyEvent.KEYCODE_DEL)) {
            // maxLength serves as this field's position. With 3 and no pending character, onChange
            // receives (2, ""); with 0, nothing is sent.
            int currentLength = this.maxLength;
            // Backspace on an empty field moves back to the previous one
            if (currentLength > 0 && pending == null) {
                currentLength--;
                Integer previous = currentLength;
                onChange.invoke(previous, "");
            }
        }
        return Boolean.FALSE;
    }
}

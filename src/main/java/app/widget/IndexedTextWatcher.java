/*
 * Abstract TextWatcher base that keeps an index fixed at construction for subclasses. Its three
 * text callbacks have no effect here, so a subclass overrides the ones it needs.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class IndexedTextWatcher implements TextWatcher {
    public final int index;

    public IndexedTextWatcher(int index) {
        this.index = index;
    }

    private final void handleBeforeChange(int start, int before, int count, CharSequence cs) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
        int index = this.index;
    }

    private void handleBeforeChangeDefault(int start, int before, int count, CharSequence cs) {
    }

    private final void handleChange(int start, int before, int count, CharSequence cs) {
    }

    private void handleChangeDefault(int start, int before, int count, CharSequence cs) {
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        int index = this.index;
    }
}

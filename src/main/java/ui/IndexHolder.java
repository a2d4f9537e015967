/*
 * Carries one field index, which ErrorFocusContinuation reads to choose the field that gets focus.
 */
package ui;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}

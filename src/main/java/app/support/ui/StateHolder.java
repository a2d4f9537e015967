/*
 * Holds a single AnchorDragState reference, fixed at construction.
 */
package app.support.ui;

public final class StateHolder {
	public final AnchorDragState state;

	public StateHolder(AnchorDragState NumberPickerState) {
		state = NumberPickerState;
	}
}

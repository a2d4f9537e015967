/*
 * Continuation for a suspended AnchorDragState.anchoredDrag call: on resume it keeps the result
 * and calls anchoredDrag on the owner again, passing null arguments and itself as the
 * continuation.
 */
package app.support.ui;

import kotlin.coroutines.Continuation;
import coroutines.c_2;

public final class ContinuationForSlider extends c_2 {
	public final AnchorDragState owner;
	public Object result;
	public int label;
	public AnchorDragState state;

	public ContinuationForSlider(AnchorDragState NumberPickerState, Continuation $completion) {
		super($completion);
		owner = NumberPickerState;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		this.result = p1;
		// marks this continuation as resumed before re-entering the suspend call
		this.label = label | Integer.MIN_VALUE;
		return this.owner.anchoredDrag(null, null, this);
	}
}

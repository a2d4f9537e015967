/*
 * Continuation for a suspended AnchorDragState.anchoredDragTo call: on resume it keeps the result
 * and calls anchoredDragTo on the owner again, passing null arguments and itself as the
 * continuation.
 */
package app.support.ui;

import kotlin.coroutines.Continuation;
import coroutines.c_2;

public final class ContinuationForFraction extends c_2 {

	public AnchorDragState state;
	public Object result;
	public int label;
	public final AnchorDragState owner;

	public ContinuationForFraction(AnchorDragState NumberPickerState, Continuation $completion) {
		super($completion);
		owner = NumberPickerState;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		this.result = p1;
		// marks this continuation as resumed before re-entering the suspend call
		this.label = label | Integer.MIN_VALUE;
		return this.owner.anchoredDragTo(null, null, null, this);
	}
}

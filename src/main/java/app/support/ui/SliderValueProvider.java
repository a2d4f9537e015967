/*
 * Function0 that derives one value from an AnchorDragState, chosen by kind. Kinds 0 and 1 choose a
 * value from the drag target, offset and current value; kind 2 measures progress between the
 * current and target anchors; kind 3 returns the anchors; any other kind pairs the anchors with
 * the pending value. Each call reads the state afresh.
 */
package app.support.ui;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class SliderValueProvider implements Function0 {
	public final int kind;
	public final AnchorDragState state;

	public SliderValueProvider(AnchorDragState NumberPickerState, int i) {
		kind = i;
		state = NumberPickerState;
	}

	@Override
	public final Object invoke() {
		int i = this.kind;
		AnchorDragState NumberPickerState = this.state;
		switch(i)
		{
			case 0:
				Object result = NumberPickerState.dragTargetState.getValue();
				// Without a drag target, a NaN offset falls back to the current value; otherwise
				// computeTarget receives the offset, 0 and the current value.
				if (result == null) {
					float placeholder = NumberPickerState.offsetState.getFloatValue();
					result = Float.isNaN(placeholder) ? NumberPickerState.currentValueState.getValue() : NumberPickerState.computeTarget(placeholder, 0f, NumberPickerState.currentValueState.getValue());
				}
				return result;
			case 1:
				Object value = NumberPickerState.dragTargetState.getValue();
				if (value == null) {
					float coefficient = NumberPickerState.offsetState.getFloatValue();
					if (!Float.isNaN(coefficient)) {
						value = NumberPickerState.currentValueState.getValue();
						AnchorMap intProgression = NumberPickerState.getAnchors();
						float position = intProgression.positionOf(value);
						// Example: with the current anchor at 100, an offset of 130 searches with
						// true and an offset of 70 searches with false; an equal or NaN position
						// skips the search.
						if ((position != coefficient) && !Float.isNaN(position)) {
							// nearest anchor in the direction of the offset; keeps the current value if there is none
							Object closest = position < coefficient
									? intProgression.closestAnchor(coefficient, true) : intProgression.closestAnchor(coefficient, false);

							if (closest != null) {
								value = closest;
							}
						}
					} else
						value = NumberPickerState.currentValueState.getValue();
				}
				return value;
			case 2:
				// progress from the current anchor towards the target anchor, clamped to [0, 1]
				float minLine = NumberPickerState.getAnchors().positionOf(NumberPickerState.currentValueState.getValue());
				float maxLine = NumberPickerState.getAnchors().positionOf(NumberPickerState.targetValueState.getValue()) - minLine;
				float fullLineSize = Math.abs(maxLine);
				// A gap of NaN or at most 1e-6 between the two anchors returns 1, which also
				// avoids dividing by zero.
				if (Float.isNaN(fullLineSize) || (fullLineSize <= 1e-6f))
					return 1.0f;

				// Example: current anchor at 0, target at 200 and offset 50 give 0.25. With
				// current at 200 and target at 0, an offset of 150 also gives 0.25, because the
				// negative maxLine flips the sign.
				float progress = (NumberPickerState.requireOffset() - minLine) / maxLine;
				if (progress < 1e-6f)
					return 0.0f;
				if (progress > (1 - 1e-6f)) return 1.0f;
				return progress;
			case 3:
				return NumberPickerState.getAnchors();
			default:
				return new Pair(NumberPickerState.getAnchors(), NumberPickerState.pendingValueState.getValue());
		}
	}
}

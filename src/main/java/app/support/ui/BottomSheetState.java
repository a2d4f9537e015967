/*
 * Holds one bottom sheet's state around a SheetStateImpl, which owns the drag state, offset,
 * current value, anchors and last velocity. collapse and expand are suspend functions that animate
 * the inner state to an anchor at the last recorded velocity, and the query methods read its state
 * holders. density is assigned from outside and must be set before requireDensity is called.
 */
package app.support.ui;

import androidx.compose.animation.core.AnimationSpec;
import app.rent.ActionHandler;
import app.ui.DragAnimations;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import material.SheetValue;
import runtime.ComposeFunctions;
import androidx.compose.ui.unit.Density;

public final class BottomSheetState {
    public Density density;
    public final SheetStateImpl sheetState;

    public BottomSheetState(SheetValue initialValue, AnimationSpec animationSpec, Function1 function1) {
        // The inner state receives this object through an ActionHandler and a SheetLambda, so both
        // can reach the outer state.
        this.sheetState = new SheetStateImpl(initialValue, new ActionHandler(4, this), new SheetLambda(this, 1),
                animationSpec, function1);
        ComposeFunctions.derivedStateOf(new SheetLambda(this, 2));
        ComposeFunctions.derivedStateOf(new SheetLambda(this, 3));
    }

    /**
     * Returns COROUTINE_SUSPENDED while the animation is suspended; otherwise returns Unit.
     */
    public final Object collapse(Continuation continuation) {
        SheetValue target = SheetValue.Collapsed;
        SheetStateImpl sheetStateImpl = this.sheetState;
        Object animateTo = DragAnimations.animateTo(sheetStateImpl, target,
                sheetStateImpl.lastVelocity.getFloatValue(), continuation);
        if (animateTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animateTo;
        }
        return Unit.INSTANCE;
    }

    public final Object expand(Continuation continuation) {
        SheetStateImpl sheetStateImpl = this.sheetState;
        SheetAnchors anchors = sheetStateImpl.getAnchors();
        SheetValue expanded = SheetValue.Expanded;
        // Falls back to Collapsed when the anchor map has no Expanded entry, so expand never
        // targets an anchor that is absent.
        Object animateTo = DragAnimations.animateTo(sheetStateImpl,
                !anchors.anchorMap.containsKey(expanded) ? SheetValue.Collapsed : expanded,
                sheetStateImpl.lastVelocity.getFloatValue(), continuation);
        if (animateTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animateTo;
        }
        return Unit.INSTANCE;
    }

    public final float getOffset() {
        return ((Number) this.sheetState.offsetState.getValue()).floatValue();
    }

    public final boolean isCollapsed() {
        return this.sheetState.currentValueState.getValue() == SheetValue.Collapsed;
    }

    /** Whether the sheet shows its content: it is expanded. */
    public final boolean isVisible() {
        return isExpanded();
    }

    public final boolean isExpanded() {
        return this.sheetState.currentValueState.getValue() == SheetValue.Expanded;
    }

    /**
     * Throws IllegalArgumentException, with this state in the message, while density is still
     * null.
     */
    public final Density requireDensity() {
        Density density = this.density;
        if (density == null) {
            String str = "The density on BottomSheetState (" + this
                    + ") was not set. Did you use BottomSheetState with the BottomSheetScaffold composable?";
            throw new IllegalArgumentException(str.toString());
        }
        return density;
    }
}

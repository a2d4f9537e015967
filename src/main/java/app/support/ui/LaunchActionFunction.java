/*
 * Callback that launches a bottom-sheet coroutine in the stored scope, with the kind code choosing
 * which one. Kinds 0 and 1 first pass ResultModel.Expanded or ResultModel.Collapsed to the sheet's
 * confirmValueChange and launch only when it returns true. Kinds 2 and 3 launch a rental-sheet
 * block unconditionally.
 */
package app.support.ui;

import app.compose.lambdas.ResultModel;
import app.rental.RentalSheetBlock;
import app.rental.RentalSheetResetBlock;
import async.CoroutineLauncher;
import async.CoroutineScope;
import scopes.ScopeImpl;
import base.Unit;
import functions.ActionCallback;

public final class LaunchActionFunction implements ActionCallback {

    /**
     * 0 expands, 1 collapses, 2 runs the rental block, and any other value runs the rental reset
     * block.
     */
    public final int kind;

    public final BottomSheetState bottomSheetState;

    public final CoroutineScope scope;

    public LaunchActionFunction(BottomSheetState bottomSheetState, ScopeImpl scope, int kind) {
        this.kind = kind;
        this.bottomSheetState = bottomSheetState;
        this.scope = scope;
    }

    /**
     * Fills the same fields as the other constructor with the first two parameters swapped, so
     * callers can use either argument order.
     */
    public LaunchActionFunction(ScopeImpl scope, BottomSheetState bottomSheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.bottomSheetState = bottomSheetState;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BottomSheetState bottomSheetState = this.bottomSheetState;
                // When confirmValueChange returns false nothing is launched, yet the method still
                // returns Boolean.TRUE after the switch.
                if (((Boolean) bottomSheetState.sheetState.confirmValueChange.invoke(ResultModel.Expanded)).booleanValue()) {
                    StartSuspendLambda startSuspendLambda = new StartSuspendLambda(bottomSheetState, null);
                    CoroutineLauncher.launch(this.scope, null, 0, startSuspendLambda, 3);
                }
                break;
            case 1:
                BottomSheetState bottomSheetState2 = this.bottomSheetState;
                if (((Boolean) bottomSheetState2.sheetState.confirmValueChange.invoke(ResultModel.Collapsed)).booleanValue()) {
                    RefreshSuspendLambda refreshSuspendLambda = new RefreshSuspendLambda(bottomSheetState2, null);
                    CoroutineLauncher.launch(this.scope, null, 0, refreshSuspendLambda, 3);
                }
                break;
            case 2:
                RentalSheetBlock rentalSheetBlock = new RentalSheetBlock(this.bottomSheetState, null);
                CoroutineScope coroutineScope = this.scope;
                CoroutineLauncher.launch(coroutineScope, null, 0, rentalSheetBlock, 3);
                // Kinds 2 and 3 return Unit rather than Boolean.TRUE, so callers cannot rely on a
                // single result type.
                return Unit.INSTANCE;
            default:
                RentalSheetResetBlock rentalSheetResetBlock = new RentalSheetResetBlock(this.bottomSheetState, null);
                CoroutineScope coroutineScope2 = this.scope;
                CoroutineLauncher.launch(coroutineScope2, null, 0, rentalSheetResetBlock, 3);
                return Unit.INSTANCE;
        }
        // Reached only by kinds 0 and 1.
        return Boolean.TRUE;
    }
}

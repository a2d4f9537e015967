/*
 * Coroutine body that follows the reservation state through the view model's isBusy flag and shows
 * an alert when a reservation ends. Each run reads the current sheet state: a reserved sheet sets
 * isBusy to true, and any other sheet seen while isBusy is still true clears the flag and posts a
 * dialog command built from the alert.reserve.end keys. When it runs on each sheet change, this
 * gives one alert for each move out of the reserved state.
 */
package app.ride.location;

import app.compose.bridge.ChannelFactory;
import app.compose.bridge.DialogFactory;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.flow.MutableStateHolder;
import kotlin.jvm.functions.Function2;
import app.navigation2.NavCommand;
import app.sheet.ReservedState;
import app.sheet.VehicleSheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;

public final class ReserveEndAlertLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State stateFlow;
    public final RideViewModel viewModel;
    
    
    public ReserveEndAlertLambda(RideViewModel viewModel,
            MutableState mutableValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel; stateFlow = mutableValue;
    }
    
    @Override public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; the copy shares the same view model and sheet state.
        return new ReserveEndAlertLambda(viewModel, (MutableState) stateFlow, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReserveEndAlertLambda) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwOnFailure(obj);
        
        // A null state is not an instance of ReservedState, so it takes the else path like any
        // other sheet.
        boolean iscollecting = ((VehicleSheetState) stateFlow.getValue()) instanceof ReservedState;
        RideViewModel rideviewmodel = viewModel;
        if (iscollecting) {
            MutableStateHolder busy = rideviewmodel.isBusy;
            Boolean bool = Boolean.TRUE;
            busy.getClass();
            // Setting the flag on every reserved run is harmless when it is already true.
            busy.updateState(null, bool);
        } else if (((Boolean) rideviewmodel.isBusy.getValue()).booleanValue()) {
            // The reservation just ended: reset the flag and show the alert
            MutableStateHolder busy = rideviewmodel.isBusy;
            // Clearing the flag before posting means a later non-reserved run finds it false and
            // posts no second alert.
            Boolean bool = Boolean.FALSE;
            busy.getClass();
            busy.updateState(null, bool);
            NavCommand navigationcommand =
                    DialogFactory.create(new DialogArgs(null,
                            "alert.reserve.end.description",
                            new DialogIcon.EmojiDialogIcon(null, "⏰", 0, 5, null),
                            null, "alert.reserve.end.title", null, null, null,
                            false, null, false, null, 4073, null), app.actions.AliasesKt.J_2(false,
                            false, -1, false, false, -1, -1, -1, -1), false, 4);
            // The dialog command is handed to the view model's analyticsTracker through post.
            rideviewmodel.analyticsTracker.post(navigationcommand);
        }
        
        return Unit.INSTANCE;
    }
}

/*
 * Handles a scan-code navigation result by marking a dialog as shown and launching the follow-up
 * work through the view model's dialog controller. It reads the scanned code, the latest location
 * and the selected payment method id, builds a RideStop step and a VehicleStatusHandler step from
 * them plus an ErrorCallback, and passes all three to launchWithDefaults in the captured scope.
 * create keeps the result in L$0.
 */
package app.ride.location;

import android.location.Location;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import app.dispatch.MultiTypeHandler;

import kotlin.jvm.functions.Function2;

import tormevan.rider.data.vehicle.SelectedPaymentMethod;

import kotlin.Unit;

import app.ui.navigation.ScanCodeResult;

import kotlinx.coroutines.CoroutineScope;

public final class ScanCodeResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final CoroutineScope $scope;
    public final RideViewModel $viewModel;

    public ScanCodeResultHandler(RideViewModel rideViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = rideViewModel;
        this.$scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanCodeResultHandler scanCodeResultHandler = new ScanCodeResultHandler(this.$viewModel, this.$scope, continuation);
        scanCodeResultHandler.L$0 = obj;
        return scanCodeResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanCodeResultHandler) create((ScanCodeResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);
        ScanCodeResult event = (ScanCodeResult) this.L$0;
        RideViewModel rideViewModel = this.$viewModel;

        rideViewModel.isDialogShown.update(null, Boolean.TRUE);

        String code = event.code;
        // Location and method are read once here; both steps get these values even if the flows
        // change later.
        Location location = (Location) rideViewModel.intentStore.locationSource.flow.getValue();
        SelectedPaymentMethod selectedPaymentMethod = (SelectedPaymentMethod) rideViewModel.selectedPackage.getValue();
        // Without a selected payment method the id is null, and both steps receive null.
        String method = selectedPaymentMethod != null ? selectedPaymentMethod.id : null;

        CoroutineScope coroutineScope = this.$scope;

        RideStop function2 = new RideStop(
                rideViewModel,
                code,
                location,
                method,
                null
        );
        // isFromScanButton goes only to the vehicle-status step, not to RideStop.
        VehicleStatusHandler function2_2 = new VehicleStatusHandler(
                rideViewModel,
                event.isFromScanButton,
                method,
                location,
                null
        );
        ErrorCallback function1 = new ErrorCallback(rideViewModel, 0);

        // Besides the controller, scope, both steps and the error callback, the remaining slots
        // get null and 18 as given.
        MultiTypeHandler.launchWithDefaults(
                rideViewModel.dialogController, coroutineScope,
                null, function2,
                function2_2, null,
                function1, 18
        );

        return true;
    }
}

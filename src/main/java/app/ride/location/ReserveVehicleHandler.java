/*
 * Applies a successful start-ride navigation result to the ride view model. After committing the
 * confirmation and clearing the ride-active flag, it adds the reserved vehicle's id to the
 * excluded ids, stores the request's zone count and builds a RideResponse: a copy merged with the
 * vehicle and addons when the current retry state holds one, otherwise a new single-vehicle
 * response. requestRide gets the updated ids and that response; a dialog command is dispatched
 * when the vehicle has an unlock message, and finally the busy flag is cleared and the request
 * state refreshed.
 */
package app.ride.location;

import app.compose.bridge.ChannelFactory;
import app.compose.bridge.DialogFactory;

import app.navigation2.NavCommand;

import collections.CollectionUtils;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.vehicle.Addon;
import tormevan.rider.data.vehicle.RideResponse;
import tormevan.rider.data.vehicle.Vehicle;

import reserve.ReserveRequest;

import kotlin.Unit;

import flows.MutableStateFlow;
import flows.StateFlowHolder;

import requests.RetryPolicy;
import requests.RetryState;

public final class ReserveVehicleHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final RideViewModel $viewModel;

    public ReserveVehicleHandler(RideViewModel rideViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = rideViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReserveVehicleHandler reserveVehicleHandler = new ReserveVehicleHandler(this.$viewModel, continuation);
        reserveVehicleHandler.L$0 = obj;
        return reserveVehicleHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReserveVehicleHandler) create((ReserveRequest) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);

        ReserveRequest request = (ReserveRequest) this.L$0;
        RideViewModel rideViewModel = this.$viewModel;

        // Runs before any flow changes, so the confirmation is committed even if a later step
        // throws.
        RideViewModel.commitConfirmation(rideViewModel);

        rideViewModel.isRideActive.update(null, Boolean.FALSE);

        MutableStateFlow excludedVehicleIds = rideViewModel.excludedVehicleIds;
        // updatedList is also passed to requestRide below, so the flow and the request use the
        // same list.
        ArrayList updatedList = CollectionUtils.plus(Integer.valueOf(request.vehicle.id), (Collection) excludedVehicleIds.getValue());
        excludedVehicleIds.update(null, updatedList);

        MutableStateFlow zoneCount = rideViewModel.zoneCount;
        int currentCount = request.zoneCount;
        zoneCount.update(null, Integer.valueOf(currentCount));

        RetryPolicy retryPolicy = (RetryPolicy) rideViewModel.rideRequest.getValue();
        RideResponse existingResponse = null;

        // retryPolicy, stateHolder and state may each be null; any null leaves existingResponse
        // null and forces the fresh-response branch.
        if (retryPolicy != null) {
            StateFlowHolder stateHolder = retryPolicy.stateHolder;
            if (stateHolder != null) {
                RetryState state = (RetryState) stateHolder.flow.getValue();
                if (state != null) {
                    existingResponse = (RideResponse) state.response;
                }
            }
        }

        Vehicle vehicle = request.vehicle;
        RideResponse newResponse;
        if (existingResponse == null) {
            newResponse = null;
        } else {
            ArrayList mergedVehicles = CollectionUtils.plus(vehicle, (Collection) existingResponse.vehicles);
            // Order in addonsList decides which duplicate survives, since the loop below keeps the
            // first addon seen per id; e.g. ids [4, 7, 4] keep the first 4 and the 7.
            ArrayList addonsList = CollectionUtils.plusAll((Collection) existingResponse.addons, (Iterable) request.addons);
            HashSet seenIds = new HashSet<>();
            ArrayList deduped = new ArrayList<>();

            // Keep only the first addon for each id
            for (Object addon : addonsList) {
                int id = ((Addon) addon).id;
                if (seenIds.add(Integer.valueOf(id))) {
                    deduped.add(addon);
                }
            }

            // The copy is built from existingResponse with the merged vehicles and deduplicated
            // addons.
            newResponse = RideResponse.copy(existingResponse, mergedVehicles, deduped, 54);
        }
        // Reached when no existing response was found or copy yielded null; the new response lists
        // only the reserved vehicle and the request's own addons and zone count.
        if (newResponse == null) {
            List vehicleList = Collections.singletonList(vehicle);
            newResponse = new RideResponse(vehicleList,
                    false, null,
                    request.addons, request.zoneCount,
                    false, 38, null);
        }

        rideViewModel.requestRide(updatedList, newResponse);

        String unlockMessage = vehicle.unlockMessage;
        // Null and empty messages both skip the dialog; only a non-empty message shows the
        // manual-unlock alert with the lock icon.
        if (unlockMessage != null && unlockMessage.length() != 0) {
            DialogIcon.EmojiDialogIcon icon = new DialogIcon.EmojiDialogIcon(null, "🔒", 0, 5, null);
            DialogArgs alert = new DialogArgs(unlockMessage, null, icon, null,
                    "alert.manual.unlock.title", null, null,
                    null, false, null, false,
                    null, 4074, null);
            NavCommand dialogCommand = DialogFactory.create(alert, null, false, 6);
            rideViewModel.analyticsTracker.dispatchCommand(dialogCommand);
        }

        // Cleared only after requestRide and any dialog dispatch, so an earlier exception leaves
        // the busy flag as it was.
        rideViewModel.isBusy.update(null, Boolean.FALSE);
        rideViewModel.requestState.refresh();

        return Boolean.TRUE;
    }
}

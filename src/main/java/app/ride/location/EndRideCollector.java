/*
 * Reacts to an end-ride navigation result by clearing the ride-active flag and recording an
 * EndRideEvent for the home route. If the vehicle status shows a vehicle in a ride, that vehicle
 * is reported; otherwise the first excluded vehicle id is looked up among the available vehicles,
 * set as the pending ride to confirm, and reported. Each report carries whether the vehicle's zone
 * id appears in the current zone details. invoke ignores the incoming value and returns TRUE.
 */
package app.ride.location;

import app.compose.bridge.ChannelFactory;

import collections.CollectionUtils;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import events.EndRideResult;

import flows.MutableStateFlow;

import functions.SuspendFunction2;


import java.util.Iterator;
import java.util.List;

import tormevan.rider.data.vehicle.Vehicle;

import runtime.Unit;

public final class EndRideCollector extends SuspendLambda implements SuspendFunction2 {
    public final RideViewModel $viewModel;

    public EndRideCollector(RideViewModel rideViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = rideViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EndRideCollector(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((EndRideCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);

        RideViewModel rideViewModel = this.$viewModel;
        // Cleared first, so the flag is false on every path, including the early returns below.
        rideViewModel.isRideActive.update(null, Boolean.FALSE);

        Vehicle vehicle = (Vehicle) rideViewModel.vehicleStatus.flow.getValue();
        if (vehicle != null && vehicle.inRide) {
            // valid is true when the vehicle's zone id is in the current zone details.
            boolean valid = CollectionUtils.contains(
                    (Iterable) rideViewModel.zoneDetailsFlow.flow.getValue(),
                    vehicle.zoneId
            );
            int id = vehicle.id;
            rideViewModel.analyticsTracker.setResult("EndRideEvent", "homeRoute", new EndRideResult(id, valid));
            return Boolean.TRUE;
        }

        List<Integer> excludedVehicleIds = (List<Integer>) rideViewModel.excludedVehicleIds.getValue();
        // Only the first excluded id is considered; a null here ends the handler with nothing
        // reported or marked pending.
        final Integer first = (Integer) CollectionUtils.firstOrNull(excludedVehicleIds);

        if (first == null) {
            return Boolean.TRUE;
        }

        List<Vehicle> availableVehicles = (List<Vehicle>) rideViewModel.availableVehicles.flow.getValue();
        // Reused as the search result; it stays null when the list is null or no vehicle has the
        // id.
        vehicle = null;
        if (availableVehicles != null) {
            Iterator<Vehicle> iterator = availableVehicles.iterator();
            // Linear search that stops at the first vehicle whose id equals first; e.g. ids [7, 9,
            // 9] with first 9 picks the vehicle at index 1.
            while (true) {
                if (iterator.hasNext()) {
                    Vehicle candidate = iterator.next();
                    if (candidate.id == first.intValue()) {
                        vehicle = candidate;
                    } else {
                        continue;
                    }
                }

                break;
            }
        }

        if (vehicle != null) {
            int vehicleId = vehicle.id;
            MutableStateFlow pendingFlow = rideViewModel.pendingRideToConfirm;
            Integer selectedId = Integer.valueOf(vehicleId);
            // The pending id is set only when the vehicle was found, and before the analytics
            // call.
            pendingFlow.update(null, selectedId);
            boolean inZone = CollectionUtils.contains(
                    (Iterable) rideViewModel.zoneDetailsFlow.flow.getValue(),
                    vehicle.zoneId
            );

            rideViewModel.analyticsTracker.setResult("EndRideEvent", "homeRoute", new EndRideResult(vehicleId, inZone));
        }

        return Boolean.TRUE;
    }
}

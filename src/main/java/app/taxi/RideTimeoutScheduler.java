/*
 * Coroutine body for a successful ride response that carries waitSeconds. It works out how much of
 * the wait is left and stores the matching elapsed-realtime deadline in the view model's
 * ridePollingFlow. create keeps the incoming TaxiRideResult in ride, and invoke runs the new copy
 * at once and returns Unit.
 */
package app.taxi;

import android.os.SystemClock;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.Callback2;

import kotlin.Unit;

import tormevan.rider.data.taxi.TaxiRideResponseSuccess;

import requests.RetryPolicy;

import taxi.TaxiRideResult;

import util.ResultChecks;

public final class RideTimeoutScheduler extends SuspendLambda implements Callback2 {
    /**
     * Set by create for each run; holds the TaxiRideResult being handled.
     */
    public Object ride;
    public final TaxiViewModel viewModel;

    public RideTimeoutScheduler(TaxiViewModel taxiViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RideTimeoutScheduler rideTimeoutScheduler = new RideTimeoutScheduler(this.viewModel, continuation);
        rideTimeoutScheduler.ride = value;
        return rideTimeoutScheduler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RideTimeoutScheduler rideTimeoutScheduler = (RideTimeoutScheduler) create((TaxiRideResult) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        rideTimeoutScheduler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        TaxiRideResult taxiRideResult = (TaxiRideResult) this.ride;
        // Any other result type, or a null waitSeconds, leaves the deadline untouched.
        if (taxiRideResult instanceof TaxiRideResponseSuccess) {
            TaxiRideResponseSuccess success = (TaxiRideResponseSuccess) taxiRideResult;
            Integer num = success.waitSeconds;
            Number remaining;
            if (num == null) {
                remaining = null;
            } else {
                // Wait time left, counted from when the response was received.
                long left = num.intValue() * 1000 - (SystemClock.elapsedRealtime() - success.receivedAt);
                // Example: a waitSeconds of 30 received 12,000 ms ago gives 30,000 − 12,000 =
                // 18,000. Received 40,000 ms ago, it gives −10,000, which is clamped to 0.
                if (left < 0L) {
                    remaining = 0L;
                } else {
                    remaining = left;
                }
            }
            if (remaining != null) {
                long longValue = remaining.longValue();
                RetryPolicy retryPolicy = this.viewModel.ridePollingFlow;
                // The clock is read again here. When not clamped, the deadline works out to
                // receivedAt plus the wait, give or take the milliseconds between the two reads.
                // When the wait has already run out, the deadline is now.
                Long deadline = SystemClock.elapsedRealtime() + longValue;
                retryPolicy.deadline.setValue(deadline);
            }
        }
        return Unit.INSTANCE;
    }
}

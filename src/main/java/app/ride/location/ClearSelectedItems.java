/*
 * Removes one pricing package from the ride view model's selected list in response to a pricing
 * key. create copies the view model into a fresh instance and stores the key in L$0, then invoke
 * runs invokeSuspend directly and returns TRUE once it completes. The filtered list is written
 * back inside a nested mutable snapshot, which is applied and then disposed.
 */
package app.ride.location;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import pricing.PricingKey;
import pricing.PricingSelection;

import runtime.Unit;

import snapshots.MutableSnapshot;
import snapshots.Snapshot;
import snapshots.Snapshots;

import java.util.ArrayList;

public final class ClearSelectedItems extends SuspendLambda implements SuspendFunction2 {
    public final RideViewModel $viewModel;
    /**
     * Holds the PricingKey given to create; invokeSuspend reads it back as the key whose id is
     * removed.
     */
    public Object L$0;

    public ClearSelectedItems(RideViewModel rideViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = rideViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearSelectedItems clearSelectedItems = new ClearSelectedItems(this.$viewModel, continuation);
        clearSelectedItems.L$0 = obj;
        return clearSelectedItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ClearSelectedItems) create((PricingKey) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);
        PricingKey it = (PricingKey) this.L$0;
        RideViewModel rideViewModel = this.$viewModel;

        Snapshot current = Snapshots.current();
        // Only a mutable current snapshot can host a nested mutable one; a read-only snapshot
        // leaves this null and falls through to the IllegalStateException at the end.
        MutableSnapshot mutableSnapshot = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
        if (mutableSnapshot != null) {
            // Drop the deselected package inside a nested mutable snapshot and apply it
            MutableSnapshot nested = mutableSnapshot.takeNestedMutable(null, null);
            if (nested != null) {
                try {
                    Snapshot previous = nested.open();
                    try {
                        // Every selection whose id differs from the key's id is kept, so all
                        // entries with a matching id go, and an empty or fully matching list
                        // becomes empty; e.g. ids [3, 5, 3] with key id 3 leave [5].
                        ArrayList remaining = new ArrayList<>();
                        for (Object selection : (Iterable) rideViewModel.get_selectedPricingPackages()) {
                            if (((PricingSelection) selection).id != it.id) {
                                remaining.add(selection);
                            }
                        }
                        rideViewModel.set_selectedPricingPackages(remaining);
                    }
                    finally {
                        // Restoring in finally puts the thread back on the previous snapshot even
                        // if reading or filtering throws.
                        Snapshot.restore(previous);
                    }
                    // Writes made while the nested snapshot was open reach the parent only through
                    // apply; the outer finally disposes the nested snapshot whether apply succeeds
                    // or throws.
                    nested.apply().check();
                }
                finally {
                    nested.dispose();
                }
                return Boolean.TRUE;
            }
        }
        // Reached when there is no current mutable snapshot or takeNestedMutable returns null.
        throw new IllegalStateException(("Cannot create a mutable snapshot of an read-only snapshot").toString());
    }
}

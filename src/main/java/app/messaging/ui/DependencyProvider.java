/*
 * A ValueProvider whose get builds or looks up one dependency, picked by the integer passed to the
 * constructor. Some cases create a new object on every call. Others return a shared instance or a
 * constant, such as Boolean.FALSE, an empty value set or a one-name singleton set. Shared
 * instances go through checkNotNull before they are returned.
 */
package app.messaging.ui;

import android.os.Handler;
import android.os.Looper;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import app.compose.bridge.Preconditions;
import config.ConfigDefaults;
import conversation.PendingAttachments;
import defaults.DefaultValue;
import dispatchers.DispatcherSet;
import holders.ValueHolder;
import inject.ValueProvider;
import payments.pipeline.LpmsConfigLoader;
import results.EmptyResult;
import scheduling.TaskDispatcher;
import selection.SelectionState;
import shared.SharedInstances;
import sheets.SheetDefaults;
import states.StateStore;
import values.EmptyValueSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class DependencyProvider implements ValueProvider {
    /**
     * The selector read on every get; it does not change after construction.
     */
    public final int adMobErrorRateThreshold$inlined;

    public DependencyProvider(int i) {
        this.adMobErrorRateThreshold$inlined = i;
    }

    // Supplies the value selected by the kind given at construction
    @Override
    public final Object get() {
        // Common return values are prepared up front so that several cases can share them.
        Boolean bool = Boolean.FALSE;
        Object obj = EmptyResult.instance;
        EmptyValueSet emptyValueSet = EmptyValueSet.instance;
        switch (this.adMobErrorRateThreshold$inlined) {
            case 0:
                // Cases that call new return a fresh object on each call, so two results are two
                // separate instances.
                return new RideEntryStopAction();
            case 1:
                return new LpmsConfigLoader();
            case 2:
                return bool;
            case 3:
                return new SheetDefaults();
            case 4:
                SharedInstances sharedInstances = SharedInstances.instance;
                Preconditions.checkNotNull(sharedInstances);
                return sharedInstances;
            case 5:
                return new StateStore();
            case 6:
                return new ValueHolder();
            case 7:
                // Case 7 leaves the switch and returns obj, still EmptyResult.instance, the same
                // value that case 18 returns.
                break;
            case 8:
                obj = ConfigDefaults.value;
                Preconditions.checkNotNull(obj);
                return obj;
            case 9:
                return bool;
            case 10:
                return emptyValueSet;
            case 11:
                return EventReporter$Mode.Complete;
            case 12:
                return bool;
            case 13:
                return Collections.singleton("PaymentSheet");
            case 14:
                TaskDispatcher dispatcher = DispatcherSet.dispatcher;
                Preconditions.checkNotNull(dispatcher);
                return dispatcher;
            case 15:
                TaskDispatcher dispatcher2 = DispatcherSet.dispatcher;
                Preconditions.checkNotNull(dispatcher2);
                return dispatcher2;
            case 16:
                return bool;
            case 17:
                return Collections.singleton("CustomerSheet");
            case 18:
                return obj;
            case 19:
                return emptyValueSet;
            case 20:
                return bool;
            case 21:
                return DefaultValue.instance;
            case 22:
                // Case 22 is the only case that returns null.
                return null;
            case 23:
                return bool;
            case 24:
                PendingAttachments pendingAttachments = new PendingAttachments();
                // Each call gets its own new, empty items list.
                pendingAttachments.items = new ArrayList();
                return pendingAttachments;
            case 25:
                return new SelectionState();
            default:
                // Every other value, including negatives and anything above 25, yields a new
                // Handler bound to the main thread's looper.
                return new Handler(Looper.getMainLooper());
        }
        return obj;
    }

}

/*
 * Coroutine body that starts the view model's signal coroutine the first time it runs. A started
 * flag on the networkMonitor object guards the launch, so later runs return without launching
 * again.
 */
package app.ride.location;

import androidx.lifecycle.ViewModelKt;
import app.compose.bridge.ChannelFactory;
import app.coroutines.CoroutineLauncher;
import app.functions.SuspendFunction2;
import app.places.PlacesRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelStarter extends SuspendLambda implements SuspendFunction2 {
    public final RideViewModel viewModel;
    
    public ViewModelStarter(RideViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelStarter(viewModel, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelStarter create = (ViewModelStarter) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unit);
        // Returns Unit without using invokeSuspend's result.
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwOnFailure(obj);
        RideViewModel rideviewmodel = viewModel;
        PlacesRepository networkmonitor = rideviewmodel.networkMonitor;
        // Starts the signal coroutine only once
        if (!networkmonitor.started) {
            // The flag is set before the launch, so a call made during or after the launch sees it
            // already set.
            networkmonitor.started = true;
            // The signal coroutine runs in the view model's scope rather than this coroutine's, so
            // it keeps running after this body returns.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(rideviewmodel), null, 0,
                    new SendSignalLambda(rideviewmodel, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}

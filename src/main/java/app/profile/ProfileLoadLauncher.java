/*
 * Starts the profile screen's background work in a given coroutine scope. create records the scope
 * passed as the first argument. invokeSuspend then runs launchProfileJobs and hands
 * ProfileSettingsCollector, then ProfileUserCollector, to D_2.A with that same scope. The default
 * kind of ProfileCallbacks is what builds it and hands it off.
 */
package app.profile;

import app.compose.bridge.ChannelFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sg.D_2;

public final class ProfileLoadLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * Set only by create, so invoke must pass through create before invokeSuspend reads it.
     */
    public Object scope;

    public ProfileLoadLauncher(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileLoadLauncher profileLoadLauncher = new ProfileLoadLauncher(this.viewModel, continuation);
        profileLoadLauncher.scope = obj;
        return profileLoadLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileLoadLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ProfileViewModel profileViewModel = this.viewModel;
        // launchProfileJobs submits its own collectors through the view model's launcher on the
        // scope w0_2.j returns, and passes the scope recorded here only to
        // ProfileRefreshCollector.
        ProfileViewModel.launchProfileJobs(profileViewModel, scope);
        ProfileViewModel profileViewModel2 = this.viewModel;
        D_2.A(scope, null, 0, new ProfileSettingsCollector(profileViewModel2, null), 3);
        ProfileViewModel profileViewModel3 = this.viewModel;
        D_2.A(scope, null, 0, new ProfileUserCollector(profileViewModel3, null), 3);
        return Unit.INSTANCE;
    }
}

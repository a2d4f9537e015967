/*
 * Assembles four coroutine steps and hands them to the view model's launcher in one call. loadUser
 * goes into a ValueSet, and showLoading goes with the view model into an EmptyValueSet. onSuccess
 * goes into both an ActionInvoker and, together with onFailure, an ActionWithCompletion. Kind 2 of
 * ProfileCallbacks builds it with ProfileAction 1 as loadUser, ProfileAction 0 as onSuccess and an
 * ItemCountProvider as onFailure.
 */
package app.profile;

import app.compose.bridge.ChannelFactory;
import app.dispatch.MultiTypeHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.support.ui.ItemCountProvider;

public final class ProfileScreenLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * The scope captured when the loader was built. invokeSuspend launches into it rather than
     * into the scope the loader itself runs in, because create ignores its first argument.
     */
    public final CoroutineScope viewModelScope;
    public final Function0 loadUser;
    /**
     * The boolean that kind 2 of ProfileCallbacks received; here it is only passed on to
     * EmptyValueSet.
     */
    public final boolean showLoading;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public ProfileScreenLoader(ProfileViewModel profileViewModel, CoroutineScope coroutineScope, ProfileAction loadUser, boolean showLoading, ProfileAction onSuccess, ItemCountProvider onFailure,
                               Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.viewModelScope = coroutineScope;
        this.loadUser = loadUser;
        this.showLoading = showLoading;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The casts restore the constructor's parameter types; the final fields only ever hold
        // those types.
        return new ProfileScreenLoader(this.viewModel, this.viewModelScope, (ProfileAction) this.loadUser, this.showLoading, (ProfileAction) this.onSuccess, (ItemCountProvider) this.onFailure, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileScreenLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        ProfileViewModel profileViewModel = this.viewModel;
        MultiTypeHandler multiTypeHandler = profileViewModel.launcher;
        ValueSet action0 = new ValueSet((ProfileAction) this.loadUser, null);
        EmptyValueSet emptyValueSet = new EmptyValueSet(profileViewModel, this.showLoading, null);
        ProfileAction onSuccess = (ProfileAction) this.onSuccess;
        // onSuccess is shared: the same ProfileAction instance is run by ActionInvoker, and by
        // ActionWithCompletion before onFailure.
        ActionInvoker action1 = new ActionInvoker(onSuccess, null);
        ActionWithCompletion action2 = new ActionWithCompletion(onSuccess, (ItemCountProvider) this.onFailure, null);
        MultiTypeHandler.launchWithDefaults(multiTypeHandler, this.viewModelScope, action0, emptyValueSet, action1, action2, null, 32);
        return Unit.INSTANCE;
    }
}

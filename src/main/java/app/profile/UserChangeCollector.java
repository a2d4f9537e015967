/*
 * Turns each User it receives into one state change. create records the user, and invokeSuspend
 * runs UserStateReducer with identifier 0, the branch that refreshes name, e-mail and
 * emailVerified. launchProfileJobs passes it to the view model's launcher alongside the other
 * collectors.
 */
package app.profile;

import app.compose.bridge.ChannelFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tormevan.rider.data.user.User;

public final class UserChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * Set only by create, so it is read only after invoke has gone through create. A null user
     * fails inside the reducer when its fields are read.
     */
    public Object user;

    public UserChangeCollector(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserChangeCollector userChangeCollector = new UserChangeCollector(this.viewModel, continuation);
        userChangeCollector.user = obj;
        return userChangeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserChangeCollector) create((User) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        this.viewModel.runAction(null, new UserStateReducer((User) this.user, 0));
        return Unit.INSTANCE;
    }
}

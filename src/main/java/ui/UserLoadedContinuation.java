/*
 * Continues registration once a User arrives. It takes the navigator from the view model's
 * dataSource, launches a NavigatorTask on that navigator's scope, and then dispatches the command
 * from RegistrationRoutes.next. The User itself is only cast and never read.
 */
package ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import common.RegistrationRoutes;

import app.compose.bridge.q4;

import app.navigation2.Navigator;
import navigation.NavigatorTask;

import tormevan.rider.data.user.User;

import app.ui.systembars.BaseViewModel;

public final class UserLoadedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneConfirmationViewModel owner;

    public UserLoadedContinuation(PhoneConfirmationViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UserLoadedContinuation(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UserLoadedContinuation continuation = (UserLoadedContinuation) create((User) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        BaseViewModel viewModel = owner;
        Navigator navigator = viewModel.dataSource;
        Navigator missing = null;
        if (navigator == null) {
            navigator = null;
        }
        // With a null dataSource, getClass throws NullPointerException, so neither the task nor
        // the command is sent.
        navigator.getClass();
        NavigatorTask task = new NavigatorTask(navigator, null);
        sg.D_2.A(navigator.scope, null, 0, task, 3);
        // dataSource is read a second time here. If the navigator is replaced between the two
        // reads, the new one receives the command while the task runs on the old one's scope.
        Navigator current = viewModel.dataSource;
        (current != null ? current : missing).dispatchCommand(RegistrationRoutes.next());
        return Unit.INSTANCE;
    }
}

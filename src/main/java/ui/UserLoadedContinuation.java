package ui;

import common.RegistrationRoutes;

import app.compose.bridge.q4;

import app.navigation2.Navigator;
import navigation.NavigatorTask;

import tormevan.rider.data.user.User;

import app.ui.systembars.BaseViewModel;

/**
 * When a user is loaded, it starts a NavigatorTask in the navigator's own scope and then sends the
 * next registration route.
 */
public final class UserLoadedContinuation extends ag.i_2 implements hg.d_2 {
    public final PhoneConfirmationViewModel owner;

    public UserLoadedContinuation(PhoneConfirmationViewModel owner, Yf.f_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Yf.f_2 create(Object value, Yf.f_2 completion) {
        return new UserLoadedContinuation(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UserLoadedContinuation continuation = (UserLoadedContinuation) create((User) p1, (Yf.f_2) p2);
        Tf.y_2 unit = Tf.y_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        BaseViewModel viewModel = owner;
        Navigator navigator = viewModel.navigator;
        Navigator missing = null;
        if (navigator == null) {
            navigator = null;
        }
        navigator.getClass();
        NavigatorTask task = new NavigatorTask(navigator, null);
        // The task is launched, not awaited, so the route below is dispatched without waiting for
        // it.
        sg.D_2.A(navigator.scope, null, 0, task, 3);
        Navigator current = viewModel.navigator;
        (current != null ? current : missing).dispatchCommand(RegistrationRoutes.next());
        return Tf.y_2.a;
    }
}

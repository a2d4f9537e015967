/*
 * Two-argument suspend error handler for the login view model. It ignores the Throwable it
 * receives and asks the host to show an error, passing a NavRouteLambda of mode 24. invoke and the
 * body both return Boolean.FALSE, and invoke drops the body's result.
 */
package app.promo;

import lang.Unit;

import app.compose.bridge.ChannelFactory;

import app.webview.NavRouteLambda;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

public final class ShowErrorLambda extends SuspendLambda implements SuspendFunction2 {
    public final LoginViewModel host;

    public ShowErrorLambda(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorLambda(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ShowErrorLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        NavRouteLambda navRouteLambda = new NavRouteLambda(24);
        LoginViewModel loginViewModel = this.host;
        loginViewModel.showError(null, navRouteLambda);
        return Boolean.FALSE;
    }
}

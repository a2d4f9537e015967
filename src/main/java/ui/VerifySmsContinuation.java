/*
 * Handles a VerifySmsCodeResponse from a successful SMS code check. create stores the response,
 * invoke runs the new instance at once, and invokeSuspend branches on args.flag. With the flag
 * set, it starts token verification through the view model's launcher. Otherwise, it dispatches a
 * navigation command for the phone confirmation route that carries the token in a
 * NavigationResult.
 */
package ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.w0_2;

import app.dispatch.MultiTypeHandler;

import app.compose.bridge.q4;

import app.navigation2.NavRouteCommand;
import app.navigation2.NavigationResult;
import app.navigation2.Navigator;

import tormevan.rider.data.user.VerifySmsCodeResponse;

public final class VerifySmsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final PhoneConfirmationViewModel viewModel;

    /** The step as the view model's submission names it, before it runs. */
    public VerifySmsContinuation(PhoneConfirmationViewModel viewModel) {
        this(viewModel, null);
    }

    public VerifySmsContinuation(PhoneConfirmationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VerifySmsContinuation verifySmsContinuation = new VerifySmsContinuation(viewModel, completion);
        verifySmsContinuation.response = value;
        return verifySmsContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        VerifySmsContinuation continuation = (VerifySmsContinuation) create((VerifySmsCodeResponse) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        VerifySmsCodeResponse data = (VerifySmsCodeResponse) this.response;
        PhoneConfirmationViewModel viewModel = this.viewModel;
        if (viewModel.args.flag) {
            // The phone token is the only response field used, in either branch.
            String token = data.phoneToken;
            CoroutineScope scope = w0_2.j(viewModel);
            VerifyTokenAction verifyTokenAction = new VerifyTokenAction(viewModel, token, null);
            VerifyPhoneNumberAction verifyPhoneNumberAction = new VerifyPhoneNumberAction(viewModel, scope, null);
            ErrorDismissContinuation valueFactory = new ErrorDismissContinuation(viewModel, null);
            // launchWithDefaults receives the scope from w0_2.j, VerifyTokenAction with the token,
            // VerifyPhoneNumberAction with the same scope, and ErrorDismissContinuation, which
            // switches loading off when called with a Throwable. The null slots and the final 34
            // are fixed.
            MultiTypeHandler.launchWithDefaults(viewModel.launcher, scope, null, verifyTokenAction,
                    verifyPhoneNumberAction, valueFactory, null, 34);
        } else {
            // The command names the phone confirmation route with true and attaches a
            // NavigationResult keyed PhoneNumberVerifiedNavigationResult that holds the token. A
            // null dataSource makes the dispatch throw NullPointerException.
            Navigator navigator = viewModel.dataSource;
            (navigator == null ? null : navigator)
                    .dispatchCommand(new NavRouteCommand("phoneConfirmationRoute/{argumentPlaceholder}", true,
                    new NavigationResult("PhoneNumberVerifiedNavigationResult", null, data.phoneToken), false, 8));
        }
        return Unit.INSTANCE;
    }
}

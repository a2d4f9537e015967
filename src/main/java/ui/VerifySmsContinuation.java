package ui;

import androidx.lifecycle.w0_2;

import app.dispatch.MultiTypeHandler;

import app.compose.bridge.q4;

import app.navigation2.NavRouteCommand;
import app.navigation2.NavigationResult;
import app.navigation2.Navigator;

import tormevan.rider.data.user.VerifySmsCodeResponse;

/**
 * Handles a successful SMS code check. The only field it reads from the response is its phone
 * token.
 */
public final class VerifySmsContinuation extends ag.i_2 implements hg.d_2 {
    public Object response;
    public final PhoneConfirmationViewModel viewModel;

    public VerifySmsContinuation(PhoneConfirmationViewModel viewModel, Yf.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Yf.f_2 create(Object value, Yf.f_2 completion) {
        VerifySmsContinuation verifySmsContinuation = new VerifySmsContinuation(viewModel, completion);
        // invokeSuspend reads the response from this field, so create must store it before the
        // block runs.
        verifySmsContinuation.response = value;
        return verifySmsContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        VerifySmsContinuation continuation = (VerifySmsContinuation) create((VerifySmsCodeResponse) p1, (Yf.f_2) p2);
        Tf.y_2 unit = Tf.y_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        VerifySmsCodeResponse data = (VerifySmsCodeResponse) this.response;
        PhoneConfirmationViewModel viewModel = this.viewModel;
        // With args.flag set, the token is checked through the view model's launcher in its own
        // scope. Otherwise the token goes back to the phone confirmation route as a
        // PhoneNumberVerifiedNavigationResult.
        if (viewModel.args.flag) {
            String token = data.phoneToken;
            T2.a_2 scope = w0_2.j(viewModel);
            VerifyTokenAction verifyTokenAction = new VerifyTokenAction(viewModel, token, null);
            VerifyPhoneNumberAction verifyPhoneNumberAction = new VerifyPhoneNumberAction(viewModel, scope, null);
            ValueFactory valueFactory = new ValueFactory(viewModel, null);
            MultiTypeHandler.launchWithDefaults(viewModel.launcher, scope, null, verifyTokenAction,
                    verifyPhoneNumberAction, valueFactory, null, 34);
        } else {
            Navigator navigator = viewModel.navigator;
            (navigator == null ? null : navigator)
                    .dispatchCommand(new NavRouteCommand("phoneConfirmationRoute/{argumentPlaceholder}", true,
                    new NavigationResult("PhoneNumberVerifiedNavigationResult", null, data.phoneToken), false, 8));
        }
        return Tf.y_2.a;
    }
}

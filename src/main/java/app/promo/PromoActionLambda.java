/*
 * Zero-argument callback bound to a LoginViewModel. Kind 0 hands the view model a new
 * PromoStateLambda built with 23 through runAction and returns y_2.a. Any other kind returns the
 * view model's delegated promo property, read through promoProperty$delegate, as a String.
 */
package app.promo;

import Tf.y_2;

import state.PromoStateLambda;

public final class PromoActionLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final LoginViewModel viewModel;

    public PromoActionLambda(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.runAction(null, new PromoStateLambda(23));
                return y_2.a;
            default:
                kotlin.reflect.KProperty property = LoginViewModel.$$delegatedProperties[0];
                // A value that is not a String fails this cast with a ClassCastException instead
                // of being returned.
                return (String) this.viewModel.promoProperty$delegate.getValue(this.viewModel);
        }
    }
}

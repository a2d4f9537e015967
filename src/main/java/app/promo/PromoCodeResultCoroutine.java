/*
 * Coroutine body that reacts to a ScanCodeResult on behalf of a LoginViewModel. invoke builds a
 * fresh instance through create, which stores the result in L$0, and then runs invokeSuspend at
 * once, which writes the scanned code back into the view model. PromoNavigationCoroutine registers
 * it for scan-code navigation results.
 */
package app.promo;

import kotlin.Unit;

import app.compose.bridge.q4;

import app.ui.navigation.ScanCodeResult;

public final class PromoCodeResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final LoginViewModel this$0;

    public PromoCodeResultCoroutine(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PromoCodeResultCoroutine promoCodeResultCoroutine = new PromoCodeResultCoroutine(this.this$0, continuation);
        promoCodeResultCoroutine.L$0 = obj;
        return promoCodeResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PromoCodeResultCoroutine) create((ScanCodeResult) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invokeSuspend is called directly rather than scheduled, so the code is already saved
        // when this returns; TRUE is returned whatever the body produced.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.c(obj);
        ScanCodeResult scanCodeResult = (ScanCodeResult) this.L$0;
        LoginViewModel loginViewModel = this.this$0;
        // saveCode runs before saveResult. Both receive the same code, and only saveResult also
        // gets the type.
        loginViewModel.saveCode(scanCodeResult.code);
        loginViewModel.saveResult(scanCodeResult.code, scanCodeResult.type);
        return Boolean.TRUE;
    }
}

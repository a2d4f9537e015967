package app.promo;

import Tf.y_2;

import app.compose.bridge.q4;

import app.ui.navigation.ScanCodeResult;

/**
 * Handles one ScanCodeResult: the code is saved, then saved again with its type, and TRUE is
 * always returned.
 */
public final class PromoCodeResultCoroutine extends ag.i_2 implements hg.d_2 {
    public Object L$0;
    public final LoginViewModel this$0;

    public PromoCodeResultCoroutine(LoginViewModel loginViewModel, Yf.f_2 continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Yf.f_2 create(Object obj, Yf.f_2 continuation) {
        PromoCodeResultCoroutine promoCodeResultCoroutine = new PromoCodeResultCoroutine(this.this$0, continuation);
        promoCodeResultCoroutine.L$0 = obj;
        return promoCodeResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PromoCodeResultCoroutine) create((ScanCodeResult) obj, (Yf.f_2) obj2)).invokeSuspend(y_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.c(obj);
        // L$0 is set only by create; without it the cast yields null and reading code throws.
        ScanCodeResult scanCodeResult = (ScanCodeResult) this.L$0;
        LoginViewModel loginViewModel = this.this$0;
        loginViewModel.saveCode(scanCodeResult.code);
        loginViewModel.saveResult(scanCodeResult.code, scanCodeResult.type);
        return Boolean.TRUE;
    }
}

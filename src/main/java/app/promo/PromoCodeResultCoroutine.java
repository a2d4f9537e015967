package app.promo;

import kotlin.Unit;

import kotlin.ResultKt;

import app.ui.navigation.ScanCodeResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles one ScanCodeResult: the code is saved, then saved again with its type, and TRUE is
 * always returned.
 */
public final class PromoCodeResultCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final LoginViewModel this$0;

    public PromoCodeResultCoroutine(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PromoCodeResultCoroutine promoCodeResultCoroutine = new PromoCodeResultCoroutine(this.this$0, continuation);
        promoCodeResultCoroutine.L$0 = obj;
        return promoCodeResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PromoCodeResultCoroutine) create((ScanCodeResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // L$0 is set only by create; without it the cast yields null and reading code throws.
        ScanCodeResult scanCodeResult = (ScanCodeResult) this.L$0;
        LoginViewModel loginViewModel = this.this$0;
        loginViewModel.saveCode(scanCodeResult.code);
        loginViewModel.saveResult(scanCodeResult.code, scanCodeResult.type);
        return Boolean.TRUE;
    }
}

/*
 * Handles the card-added navigation result for the wallet screen. When the pending action is
 * PromoAddCard, it navigates to the promo-code screen under the wallet's root route id. Whatever
 * the action was, it then sets the action back to None. invoke builds a fresh instance through
 * create, runs its body synchronously and returns Boolean.TRUE regardless of what the body
 * returned.
 */
package app.wallet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.navigation2.Navigator;

import app.screens.EmptyResult;

import tormevan.app.ui.screens.addpromocode.AddPromoArgs;

import ui.NavRouteBuilder;

public final class PromoAddCardEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public PromoAddCardEffect(WalletViewModel walletViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletViewModel;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        return new PromoAddCardEffect(viewModel, completion);
    }

    @Override
    public final Object invoke(Object it, Object completion) {
        // The incoming result is only cast to EmptyResult and its content is never read. The
        // effect therefore depends solely on the view model's current action.
        EmptyResult emptyResult = (EmptyResult) it;

        PromoAddCardEffect promoAddCardEffect = (PromoAddCardEffect) create(emptyResult, (Continuation) completion);

        Unit unit = Unit.INSTANCE;

        promoAddCardEffect.invokeSuspend(unit);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        WalletViewModel viewModel = this.viewModel;
        // Navigation happens before the reset below because this comparison must see the action
        // before it is overwritten. If the reset ran first, getAction would return None and the
        // promo screen would never open.
        if (viewModel.getAction() == WalletState.PromoAddCard) {
            Navigator navigator = viewModel.navigator;
            (navigator == null ? null : navigator).dispatchCommand(NavRouteBuilder.build(new AddPromoArgs(viewModel.args.rootNewRouteId)));
        }

        // Resets the action inside a nested mutable snapshot.
        V0.g_2 current = V0.m_2.j();
        V0.c_2 snapshot;
        if (current instanceof V0.c_2) {
            snapshot = (V0.c_2) current;
        } else {
            snapshot = null;
        }
        // If the current snapshot is not a V0.c_2, or B returns null, control falls through to the
        // IllegalStateException. By then navigation may already have been dispatched.
        if (snapshot != null) {
            V0.c_2 nested = snapshot.B(null, null);
            if (nested != null) {
                try {
                    V0.g_2 previous = nested.j();
                    // The value returned by j is handed back to V0.g_2.p in a finally block, so it
                    // is restored even when setAction throws. nested.c() in the outer finally runs
                    // after v().d() or after any exception.
                    try {
                        viewModel.setAction(WalletState.None);
                    } finally {
                        V0.g_2.p(previous);
                    }
                    nested.v().d();
                } finally {
                    nested.c();
                }
                return Boolean.TRUE;
            }
        }
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
    }
}

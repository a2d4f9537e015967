/*
 * One-argument callback whose branch is chosen by actionId. Id 0 treats its argument as a
 * CoroutineContext, passes it through sg.D_2.b and starts a WalletLoadEffect with the result via
 * sg.D_2.A. Any other id treats its argument as a PromoState: it navigates to the promo-code
 * screen when the action is PromoAddCard, resets the action to None in a nested snapshot, and
 * returns a copy of that PromoState.
 */
package app.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.navigation2.Navigator;

import tormevan.app.ui.screens.addpromocode.AddPromoArgs;

import ui.NavRouteBuilder;

public final class TopUpEventHandler implements Function1 {
    public final int actionId;
    public final WalletViewModel viewModel;

    public TopUpEventHandler(WalletViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (actionId) {
            case 0: {
                // Returns Unit right after the launch call, without waiting for the effect. The
                // arguments null, 0 and 3 are passed as they stand.
                sg.D_2.A(sg.D_2.b((kotlin.coroutines.CoroutineContext) value), null, 0, new WalletLoadEffect(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                // Uses the same navigate-then-reset order as PromoAddCardEffect, but the result is
                // a PromoState rather than Boolean.TRUE.
                PromoState $this$copy = (PromoState) value;
                WalletViewModel $this = viewModel;
                if ($this.getAction() == WalletState.PromoAddCard) {
                    Navigator navigator = $this.navigator;
                    (navigator == null ? null : navigator).dispatchCommand(NavRouteBuilder.build(new AddPromoArgs($this.args.rootNewRouteId)));
                }
                // Resets the action inside a nested mutable snapshot.
                V0.g_2 current = V0.m_2.j();
                V0.c_2 snapshot;
                if (current instanceof V0.c_2) {
                    snapshot = (V0.c_2) current;
                } else {
                    snapshot = null;
                }
                if (snapshot != null) {
                    V0.c_2 nested = snapshot.B(null, null);
                    if (nested != null) {
                        try {
                            V0.g_2 previous = nested.j();
                            try {
                                $this.setAction(WalletState.None);
                            } finally {
                                V0.g_2.p(previous);
                            }
                            nested.v().d();
                        } finally {
                            nested.c();
                        }
                        // The copy is made only after the reset succeeds, from the original value
                        // with the arguments null, null and 5. On a snapshot failure the method
                        // throws instead and no copy is returned.
                        return PromoState.copy($this$copy, null, null, 5);
                    }
                }
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
            }
        }
    }
}

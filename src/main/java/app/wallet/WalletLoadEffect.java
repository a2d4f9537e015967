/*
 * Startup routine for the wallet view model, run in the scope it is created with. When no wallet
 * is loaded and the screen arguments set showAddCard, it opens the add-payment-card screen unless
 * the dialog flag is already set. Before navigating, it sets the action to AddEditCard and marks
 * the flag. It then starts data observation and WalletUpdatesEffect in that scope, and subscribes
 * seven result handlers to the wallet back stack entry, each forwarding one navigation result to
 * an effect bound to the view model.
 */
package app.wallet;

import androidx.lifecycle.SavedStateHandle;

import delegates.StateDelegate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.navigation2.Navigator;

import results.NavResult;

import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs;
import tormevan.app.ui.screens.wallet.WalletArgs;

import routes.RouteFactory;

import ui.NavResultObserver;

public final class WalletLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this to the first invoke argument, and invokeSuspend casts it to CoroutineScope.
     * It must therefore be assigned before the body runs.
     */
    public Object $scope;
    public final WalletViewModel viewModel;

    public WalletLoadEffect(WalletViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WalletLoadEffect effect = new WalletLoadEffect(viewModel, continuation);
        effect.$scope = obj;
        return effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletLoadEffect effect = (WalletLoadEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) $scope;
        WalletViewModel viewModel = this.viewModel;
        // The add-card path applies only when the repository holds no wallet yet. A loaded wallet
        // skips straight to the observer setup below.
        if (viewModel.walletRepository.wallet.getValue() == null) {
            // Records the pair "screen" and "wallet" through ma.b_2.a() before the argument
            // checks.
            ma.b_2.a().addTrigger("screen", "wallet");
            WalletArgs args = viewModel.args;
            if (args.showAddCard) {
                StateDelegate addCardDialogShowedState = viewModel.addCardDialogShowedState;
                // Once this flag is TRUE, later runs with showAddCard still skip the block, so the
                // screen is not opened automatically a second time.
                if (!(Boolean) addCardDialogShowedState.getValue(viewModel)) {
                    // Updates the state inside a nested mutable snapshot.
                    V0.g_2 current = V0.m_2.j();
                    V0.c_2 snapshot;
                    if (current instanceof V0.c_2) {
                        snapshot = (V0.c_2) current;
                    } else {
                        snapshot = null;
                    }
                    V0.c_2 nested;
                    // Here the snapshot checks throw before any state change or navigation, unlike
                    // the promo handlers, where navigation comes first.
                    if (snapshot == null || (nested = snapshot.B(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot"
                                .toString());
                    }
                    try {
                        V0.g_2 previous = nested.j();
                        try {
                            viewModel.setAction(WalletState.AddEditCard);
                            // The action and the shown flag are written in the same nested
                            // snapshot. The navigation below is dispatched only after v().d() and
                            // c() have run.
                            addCardDialogShowedState.setValue(Boolean.TRUE, WalletViewModel.delegatedProperties[3]);
                        } finally {
                            V0.g_2.p(previous);
                        }
                        nested.v().d();
                    } finally {
                        nested.c();
                    }
                    // The add-card route uses the same route pattern that is later used to look up
                    // the back stack entry. It also receives the root route id and the literal
                    // arguments null, 2 and null.
                    Navigator navigator = viewModel.navigator;
                    (navigator == null ? null : navigator)
                            .dispatchCommand(RouteFactory.route(new AddPaymentCardArgs("walletRoute/{argumentPlaceholder}", null, args.rootNewRouteId, 2, null)));
                }
            }
        }
        // This line and everything below run whether or not the add-card block above was taken.
        WalletViewModel.observeData(viewModel, coroutineScope);
        sg.D_2.A(coroutineScope, null, 0, new WalletUpdatesEffect(viewModel, null), 3);
        Navigator navigator = viewModel.navigator;
        // All seven observers share this one entry, looked up by the wallet route pattern.
        SavedStateHandle backStackEntry = (navigator == null ? null : navigator).backStackEntryFor("walletRoute/{argumentPlaceholder}");
        // Each observe call pairs one NavResult with a new effect bound to this view model. For
        // example, a web card-added result reaches WalletToggleEffect, and a plain card-added
        // result reaches PromoAddCardEffect.
        NavResultObserver.observe(backStackEntry, NavResult.WebPaymentCardAddedNavigationResult, coroutineScope, new WalletToggleEffect(viewModel, null));
        NavResultObserver.observe(backStackEntry, NavResult.PaymentCardAddedNavigationResult, coroutineScope, new PromoAddCardEffect(viewModel, null));
        NavResultObserver.observe(backStackEntry, NavResult.AddPaymentCardNavigationResult, coroutineScope, new AddPaymentCardEffect(viewModel, null));
        NavResultObserver.observe(backStackEntry, NavResult.PaymentSuccessNavigationResult, coroutineScope, new PaymentSuccessEffect(viewModel, null));
        NavResultObserver.observe(backStackEntry, NavResult.WebPaymentSuccessNavigationResult, coroutineScope, new WebPaymentSuccessEffect(viewModel, null));
        NavResultObserver.observe(backStackEntry, NavResult.PaymentMethodUpdatedResult, coroutineScope, new AwaitWalletRefresh(viewModel, null));
        NavResultObserver.observe(backStackEntry, NavResult.ApiErrorNavigationResult, coroutineScope, new PaymentSuccessHandler(viewModel, null));
        return Unit.INSTANCE;
    }
}

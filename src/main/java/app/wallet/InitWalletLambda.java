/*
 * Coroutine body that reloads cards only when the wallet state reads WalletState.None, and
 * otherwise does nothing. The constructor captures a coroutine scope, a wallet state and a sheet
 * state. create copies them into a fresh instance, and invoke runs that instance's body straight
 * through and returns Unit.
 */
package app.wallet;

import androidx.compose.runtime.MutableState;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitWalletLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope $scope;
    public final State $walletState;
    public final SheetState $navigator;

    public InitWalletLambda(CoroutineScope coroutineScope, MutableState walletState, SheetState navigator, Continuation continuation) {
        super(2, continuation);
        this.$scope = coroutineScope;
        this.$walletState = walletState;
        this.$navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored. The wallet state is cast back to MutableState because the
        // constructor only accepts that type.
        return new InitWalletLambda(this.$scope, (MutableState) this.$walletState, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitWalletLambda lambda = (InitWalletLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state is read once per run. Any other value, such as TopUpInProgress, skips the
        // launch entirely. ReloadCardsLambda receives only the sheet state and is started on the
        // captured scope through sg.D_2.A.
        if (((WalletState) $walletState.getValue()) == WalletState.None) {
            ReloadCardsLambda reloadCards = new ReloadCardsLambda($navigator, null);
            sg.D_2.A($scope, null, 0, reloadCards, 3);
        }
        return Unit.INSTANCE;
    }
}

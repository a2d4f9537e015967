/*
 * Composable content for the top-up sheet. It reads the balance, top-up, wallet and
 * selected-option states, builds three callbacks and passes everything to
 * TopUpComponents.TopUpContent. Each callback is cached in its own replaceable group through the
 * composer's remembered slot. A callback is rebuilt only when a captured instance changes or the
 * remembered value equals L0.l.a, so repeated recompositions pass TopUpContent the same callback
 * objects. The first invoke argument is never read.
 */
package app.wallet;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.State;

import bindings.FunctionReference0;

import callbacks.FunctionReference1;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import strings.StringResources;

import tormevan.rider.data.payment.WalletResponse;

import ui.TopUpComponents;

import unnamed.LaunchAction;

public final class TopUpScreenLambda implements Function3 {
    public final WalletViewModel $viewModel;
    public final CoroutineScope $scope;
    public final SheetState $navigator;
    public final State $balanceState;
    public final State $stateOfTopUp;
    public final State $walletState;
    public final State $optionsState;

    public TopUpScreenLambda(WalletViewModel walletViewModel, CoroutineScope coroutineScope, SheetState navigator, MutableState balanceState, MutableState stateOfTopUp, MutableState walletState, MutableState optionsState) {
        this.$viewModel = walletViewModel;
        this.$scope = coroutineScope;
        this.$navigator = navigator;
        this.$balanceState = balanceState;
        this.$stateOfTopUp = stateOfTopUp;
        this.$walletState = walletState;
        this.$optionsState = optionsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj3).intValue() & 17) == 16 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            StringResources uiState = (StringResources) this.$balanceState.getValue();
            // The loading flag is true only for WalletState.TopUpInProgress; TopUp and every other
            // state give false.
            boolean z = ((WalletState) this.$stateOfTopUp.getValue()) == WalletState.TopUpInProgress;
            Composer composer2 = composer;
            // Each startReplaceableGroup here is matched by endReplaceableGroup before the next
            // group starts. An unbalanced pair would corrupt the composer's group structure.
            composer2.startReplaceableGroup(-2006896278);
            WalletViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer2.changedInstance(viewModel);
            Object onTopUpRef = composer2.rememberedValue();
            Object empty = L0.l.a;
            if (viewModelChanged || onTopUpRef == empty) {
                // The reference is bound to this particular view model instance, so a different
                // view model gets a new reference on the next pass.
                onTopUpRef = new FunctionReference0(0, viewModel, WalletViewModel.class, "onTopUpAddBalanceClick", "onTopUpAddBalanceClick()V", 0, 19);
                composer2.updateRememberedValue(onTopUpRef);
            }
            composer2.endReplaceableGroup();
            Function0 onTopUp = (Function0) onTopUpRef;
            WalletResponse walletResponse = (WalletResponse) this.$walletState.getValue();
            List list;
            // A null wallet response and a null topUpOptions both fall back to EmptyList, so
            // TopUpContent always receives a non-null list.
            if (walletResponse == null || (list = walletResponse.topUpOptions) == null) {
                list = EmptyList.INSTANCE;
            }
            int selectedIndex = ((Number) this.$optionsState.getValue()).intValue();
            composer2.startReplaceableGroup(-2006889498);
            WalletViewModel viewModel2 = this.$viewModel;
            boolean viewModel2Changed = composer2.changedInstance(viewModel2);
            Object onOptionRef = composer2.rememberedValue();
            if (viewModel2Changed || onOptionRef == empty) {
                onOptionRef = new FunctionReference1(1, viewModel2, WalletViewModel.class, "onTopUpOptionClick", "onTopUpOptionClick(I)V", 0, 17);
                composer2.updateRememberedValue(onOptionRef);
            }
            composer2.endReplaceableGroup();
            Function1 onOptionSelect = (Function1) onOptionRef;
            composer2.startReplaceableGroup(-2006887257);
            CoroutineScope scope = this.$scope;
            boolean scopeChanged = composer2.changedInstance(scope);
            SheetState navigator = this.$navigator;
            // A change in either the scope or the sheet state invalidates the cached dismiss
            // action. Using | rather than || keeps both changedInstance calls running on every
            // pass.
            boolean anyChanged = scopeChanged | composer2.changedInstance(navigator);
            Object onDismissRef = composer2.rememberedValue();
            if (anyChanged || onDismissRef == empty) {
                // LaunchAction receives 1, the sheet state and the scope as they stand.
                onDismissRef = new LaunchAction(1, navigator, scope);
                composer2.updateRememberedValue(onDismissRef);
            }
            Function0 onDismiss = (Function0) onDismissRef;
            composer2.endReplaceableGroup();
            TopUpComponents.TopUpContent(uiState, z, onTopUp, list, selectedIndex, onOptionSelect, onDismiss, composer2, 0);
        }
        return Unit.INSTANCE;
    }
}

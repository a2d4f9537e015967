package app.wallet;

import D0.e2_2;

import L0.V0_2;

import bindings.FunctionReference0;

import callbacks.FunctionReference1;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import resources.StringResources;

import tormevan.rider.data.payment.WalletResponse;

import ui.TopUpComponents;

import unnamed.LaunchAction;

/**
 * Three-argument content callback. On every run it reads balance, top-up state, wallet and
 * selected option from the captured holders and passes them to TopUpComponents.TopUpContent.
 */
public final class TopUpScreenLambda implements Function3 {
    public final WalletViewModel $viewModel;
    public final CoroutineScope $scope;
    public final e2_2 $navigator;
    public final V0_2 $balanceState;
    public final V0_2 $stateOfTopUp;
    public final V0_2 $walletState;
    public final V0_2 $optionsState;

    public TopUpScreenLambda(WalletViewModel walletViewModel, xg.e_2 coroutineScope, e2_2 navigator, L0.X_2 balanceState, L0.X_2 stateOfTopUp, L0.X_2 walletState, L0.X_2 optionsState) {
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
        // Mask 17 tests bits 0 and 4, and skipping needs bit 4 set with bit 0 clear. Flags of 16
        // qualify, while 17 and 0 do not.
        L0.m_2 composer = (L0.m_2) obj2;
        L0.q_2 composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj3).intValue() & 17) == 16 && (composerImpl = (L0.q_2) composer).G()) {
            composerImpl.U();
        } else {
            StringResources uiState = (StringResources) this.$balanceState.getValue();
            // True only for TopUpInProgress. Any other state, including null, gives false.
            boolean z = ((WalletState) this.$stateOfTopUp.getValue()) == WalletState.TopUpInProgress;
            L0.q_2 composer2 = (L0.q_2) composer;
            composer2.a0(-2006896278);
            WalletViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer2.i(viewModel);
            Object onTopUpRef = composer2.P();
            L0.P_2 empty = L0.l.a;
            // The cached reference is reused unless the view-model check is true or the slot holds
            // the empty marker. Only then is a new FunctionReference0 created and stored.
            if (viewModelChanged || onTopUpRef == empty) {
                onTopUpRef = new FunctionReference0(0, viewModel, WalletViewModel.class, "onTopUpAddBalanceClick", "onTopUpAddBalanceClick()V", 0, 19);
                composer2.l0(onTopUpRef);
            }
            composer2.t(false);
            Function0 onTopUp = (Function0) onTopUpRef;
            WalletResponse walletResponse = (WalletResponse) this.$walletState.getValue();
            List list;
            // A missing wallet response and a null option list both become an empty list, so
            // TopUpContent never receives null here.
            if (walletResponse == null || (list = walletResponse.topUpOptions) == null) {
                list = EmptyList.INSTANCE;
            }
            // The index is passed as is, with no check against the list size.
            int selectedIndex = ((Number) this.$optionsState.getValue()).intValue();
            composer2.a0(-2006889498);
            WalletViewModel viewModel2 = this.$viewModel;
            boolean viewModel2Changed = composer2.i(viewModel2);
            Object onOptionRef = composer2.P();
            if (viewModel2Changed || onOptionRef == empty) {
                onOptionRef = new FunctionReference1(1, viewModel2, WalletViewModel.class, "onTopUpOptionClick", "onTopUpOptionClick(I)V", 0, 17);
                composer2.l0(onOptionRef);
            }
            composer2.t(false);
            Function1 onOptionSelect = (Function1) onOptionRef;
            composer2.a0(-2006887257);
            CoroutineScope scope = this.$scope;
            boolean scopeChanged = composer2.i(scope);
            e2_2 navigator = this.$navigator;
            // Uses | rather than ||, so the navigator check still runs when the scope check is
            // already true.
            boolean anyChanged = scopeChanged | composer2.i(navigator);
            Object onDismissRef = composer2.P();
            if (anyChanged || onDismissRef == empty) {
                // The dismiss action captures both navigator and scope, so it is rebuilt when
                // either check is true.
                onDismissRef = new LaunchAction(1, navigator, (xg.e_2) scope);
                composer2.l0(onDismissRef);
            }
            Function0 onDismiss = (Function0) onDismissRef;
            composer2.t(false);
            TopUpComponents.TopUpContent(uiState, z, onTopUp, list, selectedIndex, onOptionSelect, onDismiss, composer2, 0);
        }
        return Unit.INSTANCE;
    }
}

package app.wallet;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.navigation2.Navigator;

import tormevan.app.ui.screens.addpromocode.AddPromoArgs;

import ui.NavRouteBuilder;

import kotlinx.coroutines.CoroutineScopeKt;

import launcher.CoroutineLauncher;

/**
 * One-argument callback. actionId 0 launches the wallet load, and any other id handles a promo
 * result and returns an updated PromoState copy.
 */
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
                // The value must be a CoroutineContext, otherwise the cast throws before anything
                // is launched.
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) value), null, 0, new WalletLoadEffect(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                PromoState $this$copy = (PromoState) value;
                WalletViewModel $this = viewModel;
                // Navigation comes before the reset below, so this check still sees the old
                // action.
                if ($this.getAction() == WalletState.PromoAddCard) {
                    Navigator navigator = $this.navigator;
                    (navigator == null ? null : navigator).dispatchCommand(NavRouteBuilder.build(new AddPromoArgs($this.args.rootNewRouteId)));
                }
                // Resets the action inside a nested mutable snapshot.
                Snapshot current = SnapshotKt.currentSnapshot();
                MutableSnapshot snapshot;
                if (current instanceof MutableSnapshot) {
                    snapshot = (MutableSnapshot) current;
                } else {
                    snapshot = null;
                }
                if (snapshot != null) {
                    MutableSnapshot nested = snapshot.takeNestedMutableSnapshot(null, null);
                    if (nested != null) {
                        try {
                            Snapshot previous = nested.makeCurrent();
                            try {
                                $this.setAction(WalletState.None);
                            } finally {
                                nested.restoreCurrent(previous);
                            }
                            nested.apply().check();
                        } finally {
                            nested.dispose();
                        }
                        // The copy is returned only after the reset. Without a usable snapshot the
                        // exception below is thrown instead, possibly after navigation was already
                        // dispatched.
                        return PromoState.copy($this$copy, null, null, 5);
                    }
                }
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
            }
        }
    }
}

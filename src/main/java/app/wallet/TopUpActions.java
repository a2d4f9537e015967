/*
 * Zero-argument callback whose behaviour is picked by actionId, so one class serves as several
 * wallet view model accessors and one action. Id 0 reads flagState and id 1 resets the pending
 * action to None inside a nested snapshot. Id 2 returns the auto top-up repository's state, id 3
 * returns the current action, and any other id returns the selected top-up option index.
 */
package app.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopUpActions implements Function0 {
    /**
     * The id is fixed at construction. For example, an id of 7 reaches the default branch and
     * yields getSelectedTopUpOptionIndex().
     */
    public final int actionId;
    public final WalletViewModel viewModel;

    public TopUpActions(WalletViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 1: {
                WalletViewModel $this = viewModel;
                // Resets the action inside a nested mutable snapshot.
                V0.g_2 current = V0.m_2.j();
                V0.c_2 snapshot;
                if (current instanceof V0.c_2) {
                    snapshot = (V0.c_2) current;
                } else {
                    snapshot = null;
                }
                // Throws IllegalStateException when the current snapshot is not a V0.c_2 or B
                // yields null. Otherwise it returns Unit after the reset has gone through v().d()
                // and c().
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
                        return Unit.INSTANCE;
                    }
                }
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
            }
            case 0: {
                WalletViewModel $this = viewModel;
                // The value read from flagState with the view model as receiver is cast to
                // Boolean, so any other type throws ClassCastException.
                return (Boolean) $this.flagState.getValue($this);
            }
            case 2: {
                return viewModel.autoTopUpRepository.state;
            }
            case 3: {
                return viewModel.getAction();
            }
            default: {
                return viewModel.getSelectedTopUpOptionIndex();
            }
        }
    }
}

package app.wallet;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback whose result depends on actionId. Ids outside 0–3 return the selected
 * top-up option index.
 */
public final class TopUpActions implements Function0 {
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
                Snapshot current = SnapshotKt.currentSnapshot();
                MutableSnapshot snapshot;
                if (current instanceof MutableSnapshot) {
                    snapshot = (MutableSnapshot) current;
                } else {
                    snapshot = null;
                }
                if (snapshot != null) {
                    MutableSnapshot nested = snapshot.takeNestedMutableSnapshot(null, null);
                    // If there is no current mutable snapshot, or no nested one can be taken,
                    // control falls through to the IllegalStateException below.
                    if (nested != null) {
                        try {
                            Snapshot previous = nested.makeCurrent();
                            try {
                                $this.setAction(WalletState.None);
                            } finally {
                                nested.restoreCurrent(previous);
                            }
                            // Runs only after setAction returned normally, while nested.c() runs
                            // in every case.
                            nested.apply().check();
                        } finally {
                            nested.dispose();
                        }
                        return Unit.INSTANCE;
                    }
                }
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
            }
            case 0: {
                WalletViewModel $this = viewModel;
                // Case 0 returns the boxed flag, and cases 2 and 3 return the repository state and
                // the current action.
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

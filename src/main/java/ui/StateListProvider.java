package ui;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class StateListProvider implements Function0 {
    public final int kind;
    public final PhoneConfirmationViewModel owner;

    public StateListProvider(PhoneConfirmationViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SnapshotStateKt.mutableStateOf(owner.args.initialValue, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(owner.args.secondInitialValue, SnapshotStateKt.structuralEqualityPolicy());
            default:
                {
                    PhoneConfirmationViewModel viewModel = owner;
                    viewModel.getClass();
                    KProperty property = PhoneConfirmationViewModel.properties[2];
                    return (List) viewModel.itemsDelegate.getValue(viewModel);
                }
        }
    }
}

package ui;

import L0.P_2;

import java.util.List;

public final class StateListProvider implements hg.a_2 {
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
                return L0.r_2.R(owner.args.initialValue);
            case 1:
                return L0.r_2.S(owner.args.secondInitialValue, P_2.e);
            default:
                {
                    PhoneConfirmationViewModel viewModel = owner;
                    viewModel.getClass();
                    og.k_2 property = PhoneConfirmationViewModel.properties[2];
                    return (List) viewModel.itemsDelegate.getValue(viewModel);
                }
        }
    }
}

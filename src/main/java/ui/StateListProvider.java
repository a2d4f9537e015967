/*
 * Supplies one of three values from a PhoneConfirmationViewModel, chosen by kind. Kinds 0 and 1
 * wrap the view model's two initial argument values through L0.r_2.R and L0.r_2.S, and any other
 * kind reads the item list from itemsDelegate.
 */
package ui;

import L0.P_2;

import java.util.List;

import kotlin.reflect.KProperty;

public final class StateListProvider implements kotlin.jvm.functions.Function0<Object> {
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
                    KProperty property = PhoneConfirmationViewModel.properties[2];
                    // A delegate value that is not a List throws ClassCastException here.
                    return (List) viewModel.itemsDelegate.getValue(viewModel);
                }
        }
    }
}

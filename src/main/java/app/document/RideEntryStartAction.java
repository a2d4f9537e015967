package app.document;

import handlers.PopHandler;

import payment.PaymentOption;

/**
 * The view model's callbacks with one argument, chosen by kind: 0 a screen popped off the stack
 * (the sheet refreshes), 3 an option picked (the selection changes to it).
 */
public final class RideEntryStartAction implements PopHandler {
    public final DocumentViewModel viewModel;
    public final int kind;

    public RideEntryStartAction(DocumentViewModel documentViewModel, int i) {
        this.viewModel = documentViewModel;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                break;
            default:
                this.viewModel.onSelectionChanged((PaymentOption) obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

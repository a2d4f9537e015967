package app.document;

import functions.ActionCallback;

/**
 * The view model's callbacks without an argument, chosen by kind: 0 its title, 2 a refresh, 3 back,
 * 4 the next step, 5 whether it is processing, 6 a refresh after an edit.
 */
public final class RentalInfo implements ActionCallback {
    public final DocumentViewModel viewModel;
    public final int kind;

    public RentalInfo(DocumentViewModel documentViewModel, int i) {
        this.viewModel = documentViewModel;
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.getTitle();
            case 3:
                this.viewModel.onBackPressed();
                break;
            case 4:
                this.viewModel.navigateNext();
                break;
            case 5:
                return this.viewModel.processingState.flow.getValue();
            default:
                this.viewModel.refresh();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

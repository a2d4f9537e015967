/*
 * Action callback for the web payment screen whose int selector, fixed at construction, picks one
 * of two outcomes. Selector 0 asks the view model to navigate back with the success result. Any
 * other value dispatches a command for the web payment route through the view model's navigator,
 * with no result. WebPaymentViewModel.urlHandler builds it with 0 for the no-dialog success link
 * and 1 for the close link.
 */
package app.payment3;

import app.navigation2.NavRouteCommand;
import app.navigation2.Navigator;

import functions.ActionCallback;

import kotlin.Unit;

public final class WebPaymentCallback implements ActionCallback {
    public final int $r8$classId;
    public final WebPaymentViewModel viewModel;

    public WebPaymentCallback(WebPaymentViewModel webPaymentViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = webPaymentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.viewModel.navigateWithSuccessResult();
                return Unit.INSTANCE;
            case 1: {
                Navigator navigator = this.viewModel.navigator;
                navigator.dispatchCommand(new NavRouteCommand("webPaymentRoute/{argumentPlaceholder}", true, null, false, 12));
                return Unit.INSTANCE;
            }
            default: {
                Navigator navigator = this.viewModel.navigator;
                navigator.dispatchCommand(new NavRouteCommand("webPaymentRoute/{argumentPlaceholder}", true, null, false, 12));
                return Unit.INSTANCE;
            }
        }
    }
}

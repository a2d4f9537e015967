/*
 * Coroutine body that reacts to a TaxiGetStatusResult. A success does nothing. An error navigates
 * to a dialog route built from the error's title and message with an emoji icon. Any other result
 * type also does nothing.
 */
package app.taxi;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.Callback2;

import lang.Unit;

import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.taxi.TaxiGetStatusResponseError;
import tormevan.rider.data.taxi.TaxiGetStatusResponseSuccess;

import taxi.TaxiGetStatusResult;

import util.DialogRoutes;
import util.ResultChecks;

public final class TaxiStatusErrorCollector extends SuspendLambda implements Callback2 {
    public Object status;
    public final TaxiViewModel viewModel;

    public TaxiStatusErrorCollector(TaxiViewModel taxiViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TaxiStatusErrorCollector taxiStatusErrorCollector = new TaxiStatusErrorCollector(this.viewModel, continuation);
        taxiStatusErrorCollector.status = value;
        return taxiStatusErrorCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unlike the sibling bodies, this returns whatever invokeSuspend returns rather than a
        // fixed value.
        return ((TaxiStatusErrorCollector) create((TaxiGetStatusResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        TaxiGetStatusResult taxiGetStatusResult = (TaxiGetStatusResult) this.status;
        // Returning early on success means only error results reach the navigation below.
        if (taxiGetStatusResult instanceof TaxiGetStatusResponseSuccess) {
            return Unit.INSTANCE;
        }
        if (taxiGetStatusResult instanceof TaxiGetStatusResponseError) {
            // Only the title and message come from the response. The other DialogArgs fields are
            // fixed here, so every status error uses the same icon and settings.
            this.viewModel.navigator.navigate(DialogRoutes.forDialog(new DialogArgs(((TaxiGetStatusResponseError) taxiGetStatusResult).title, null, new DialogIcon.EmojiDialogIcon(null, "\u26a0\ufe0f", 0, 5, null), ((TaxiGetStatusResponseError) taxiGetStatusResult).message, null, null, null, null, true, null, false, null, 3826, null), null, false, 6));
        }
        return Unit.INSTANCE;
    }
}

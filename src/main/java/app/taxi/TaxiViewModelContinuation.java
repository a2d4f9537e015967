/*
 * Continuation for the view model's requestLocationUpdates. When resumed, it stores the result,
 * sets the high bit of label and calls TaxiViewModel.requestLocationUpdates again with the view
 * model and itself.
 */
package app.taxi;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

public final class TaxiViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaxiViewModel viewModel;

    public TaxiViewModelContinuation(TaxiViewModel taxiViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = taxiViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return TaxiViewModel.requestLocationUpdates(this.viewModel, this);
    }
}

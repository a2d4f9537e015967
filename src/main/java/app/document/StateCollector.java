/*
 * Collects flow values for a DocumentViewModel, acting according to the mode fixed at
 * construction. In mode 0 each emitted screen model makes the view model refresh and then calls
 * update(null, false) on its upload controller. In any other mode each emitted Boolean is written
 * into the view model's enabledState. Every emission returns Unit.
 */
package app.document;

import base.Unit;

import kotlin.coroutines.Continuation;

import flow.FlowCollector2;
import flow.MutableStateFlow;

import state.ScreenModel;

public final class StateCollector implements FlowCollector2 {

    // Mode 0 reacts to screen changes, any other mode forwards the enabled flag.
    public final int mode;
    public final DocumentViewModel viewModel;

    public StateCollector(DocumentViewModel documentViewModel, int i) {
        this.mode = i;
        this.viewModel = documentViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // The emitted model is not read; only the fact that a new one arrived matters.
                ScreenModel screenModel = (ScreenModel) obj;
                DocumentViewModel documentViewModel = this.viewModel;
                documentViewModel.refresh();
                documentViewModel.uploadController.update(null, false);
                break;
            default:
                Boolean bool = (Boolean) obj;
                // getClass forces a null check, so a null value fails here before it reaches the
                // flow.
                bool.getClass();
                MutableStateFlow mutableStateFlow = this.viewModel.enabledState;
                mutableStateFlow.getClass();
                mutableStateFlow.updateState(null, bool);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

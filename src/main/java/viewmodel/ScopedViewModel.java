package viewmodel;

import ak.n_2;

import androidx.lifecycle.ViewModel;

public final class ScopedViewModel extends ViewModel {

    /**
     * Supplied by the caller; this class neither creates nor cancels it.
     */
    public final n_2 scope;

    public ScopedViewModel(n_2 scope) {
        this.scope = scope;
    }
}

/*
 * A view model that only holds the ApiClient it was given, exposed as scope.
 */
package viewmodel;

import data.ApiClient;

import androidx.lifecycle.ViewModel;

public final class ScopedViewModel extends ViewModel {

    public final ApiClient scope;

    public ScopedViewModel(ApiClient scope) {
        this.scope = scope;
    }
}

// Keeps the name that the app's Java composables give lifecycle's ViewModelProvider.Factory where a dialog resolves its default view model.
package di;

import androidx.lifecycle.ViewModelProvider;

public interface DependencyScope extends ViewModelProvider.Factory {
}

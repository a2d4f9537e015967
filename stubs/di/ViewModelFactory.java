// Keeps the name that the app's Java composables give lifecycle's ViewModelProvider.Factory (the factory of a composable's default view model).
package di;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelFactory extends ViewModelProvider.Factory {
}

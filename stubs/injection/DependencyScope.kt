// Keeps the name that the app's Java route content gives Hilt's view-model factory of a back stack entry (a ViewModelProvider.Factory).
package injection

import androidx.lifecycle.ViewModelProvider

class DependencyScope(@JvmField val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory

package app.compose.bridge

import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import injection.DependencyScope
import runtime.UiComposerImpl

/** The view-model factory of a back stack entry, as the app's Java route content asks for it: Hilt's, with the entry's saved state. */
object ScopeComposables {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun currentScope(entry: NavBackStackEntry, composer: UiComposerImpl): DependencyScope {
        val context = (composer.composer.consume(androidx.compose.ui.platform.LocalContext))
        return DependencyScope(HiltViewModelFactory(context, entry))
    }
}

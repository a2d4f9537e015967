package app.carlist

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.FlowStates
import kotlinx.coroutines.CoroutineScope
import tormevan.app.RiderApp

/** The content of carListRoute: the car list, with its view model, following the rental home's search. */
object ValueFactory {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val component = (LocalContext.current.applicationContext as RiderApp).component
        val viewModel = viewModel {
            CarListViewModel(
                createSavedStateHandle(),
                component.navigatorProvider.get(),
                component.requestRunnerProvider.get(),
                component.rentalRepositoryProvider.get(),
                component.localStorageProvider.get(),
                component.joinFleetUseCaseProvider.get(),
            )
        }
        LaunchedEffect(viewModel, entry) {
            @Suppress("UNCHECKED_CAST")
            (LifecycleStateCollector(entry, viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        // The screen itself is the car list's composable lambda (case 0): the back button, the
        // list item click and the selection.
        val composer = currentComposer
        val selection = FlowStates.collectAsState(viewModel.selection, composer)
        ComposeScreenLambda(0, viewModel, selection).invoke(composer, 0)
    }
}

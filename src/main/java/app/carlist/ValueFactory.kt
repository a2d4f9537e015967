package app.carlist

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import tormevan.app.RiderApp
import widgets.CarListScreens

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
        val onItemClick = remember(viewModel) {
            CarListFunctionRef(2, viewModel, CarListViewModel::class.java, "onListItemClick", "onListItemClick(ILjava/lang/Integer;)V", 0, 0)
        }
        val selection by viewModel.selection.collectAsState()
        val cars = viewModel.state.response
        CarListScreens.CarListScreen(
            { viewModel.onBackButtonPressed() }, cars.title, cars.vehicles, cars.categories, onItemClick, selection,
        )
    }
}

package app.navigation.routes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.country.Country
import androidx.hilt.navigation.compose.hiltViewModel
import app.destinations.ScreenEntry
import app.dispatch2.CallbackDispatcher
import app.destinations.appComponent
import app.rent.NavigationLambda
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.register.registerViewModel
import app.ui.SettingsTextField
import app.ui.locals.LocalLocalization
import strings.localizedString
import vehicle.SearchViewModel

/**
 * The content of chooseCountryRoute: the countries with their dial codes, narrowed by a search;
 * the one tapped becomes the country of the sign-up or log-in below the picker, and the picker
 * closes.
 */
object ChooseCountryComposables {
    @JvmField
    val entry = ScreenEntry {
        val component = appComponent()
        val strings = LocalLocalization.current
        // The country search's view model (the view-model factory's index 15) keeps the query.
        val searchViewModel = hiltViewModel<SearchViewModel>()
        val query by searchViewModel.query.collectAsState()
        val countries = remember { Country.values() }
        // The sign-up's view model of the screen that opened the picker.
        val below = component.navigatorProvider.get().navController?.previousBackStackEntry
        val registerViewModel = if (below != null) {
            var model: app.register.RegisterViewModel? = null
            CompositionLocalProvider(LocalViewModelStoreOwner provides below) { model = registerViewModel(component) }
            model
        } else null
        Column(Modifier.fillMaxSize()) {
            SettingsTextField(
                query,
                // The query typed: the merged callbacks' case 6.
                { CallbackDispatcher(1, searchViewModel, SearchViewModel::class.java, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 6).invoke(it) },
                label = { Text(localizedString(strings, "choose_country.search")) })
            LazyColumn(Modifier.fillMaxWidth()) {
                items(countries.filter { it.name.contains(query, ignoreCase = true) || query.startsWith("+") && it.dialCode.startsWith(query.removePrefix("+")) }) { country ->
                    Text(
                        "${country.name} +${country.dialCode}",
                        // The country picked: the merged one-argument callbacks' case 3.
                        Modifier.fillMaxWidth().clickable { NavigationLambda(3, registerViewModel, searchViewModel).invoke(country.isoCode) }.padding(16.dp),
                    )
                }
            }
        }
    }
}

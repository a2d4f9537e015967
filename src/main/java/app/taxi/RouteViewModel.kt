package app.taxi

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner

/** The taxi home screen's view model, which belongs to the home route's entry [homeEntry]. */
@Composable
fun taxiHomeViewModel(homeEntry: ViewModelStoreOwner): TaxiHomeViewModel = hiltViewModel(homeEntry)

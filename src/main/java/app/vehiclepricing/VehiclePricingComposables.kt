/*
 * Shows a vehicle's ride prices and, on the packages route, lets the rider pick a pricing package.
 * Both navigation entries call VehiclePricingScreen without a view model, so the screen builds one
 * for its route. The view model reads its arguments from the route's saved state and starts one
 * pricing request when they name a vehicle. The screen collects the loaded prices and redraws when
 * they arrive. A package tap reaches select(), which sends the same navigation command as close()
 * and then posts the pick as a result for the home route.
 */
package app.vehiclepricing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.dispatch.MultiTypeHandler
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.ride.routeViewModel
import app.taxi.callbacks.CallbackRunner
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.SettingsText
import app.ui.TopBar
import app.vehicle.pricing.SelectPricingPackage
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import data.ApiClient
import flowbuilders.ResultFlow
import json.JsonConfig
import json.RouteSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import pricing.PricingPackage
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs
import tormevan.rider.data.vehicle.VehiclePricing
import java.net.URLDecoder

/** The content of vehiclePricingRoute (a sheet) and vehiclePricingV2Route (with pricing packages). */
object VehiclePricingComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { VehiclePricingScreen() }

    @JvmField
    val vehiclePricingV2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { VehiclePricingScreen() }
}

/** What a ride on the vehicle of the route's arguments costs, and the pricing package the rider picks. */
class VehiclePricingViewModel(
    savedStateHandle: SavedStateHandle,
    private val apiClient: ApiClient,
    private val navigator: Navigator,
    private val requestRunner: MultiTypeHandler,
) : ViewModel() {
    /**
     * The argument is URL-decoded JSON under "argumentPlaceholder". A missing key throws here, and
     * a null parse result throws through !!, so the view model cannot exist without valid
     * arguments.
     */
    val args: VehiclePricingArgs = RouteSerializer(JsonConfig(1)).adapter(VehiclePricingArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** The vehicle's prices, once loaded. */
    val pricing = MutableStateFlow<VehiclePricing?>(null)

    init {
        val vehicleId = args.vehicleId
        // With no vehicle id no request is made, pricing stays null, and the screen shows only its
        // top bar.
        if (vehicleId != null) {
            // The block returns the first value of a ResultFlow around loadVehiclePricing, whose
            // error handler rethrows. Only a success writes pricing.
            requestRunner.launchRequest(
                viewModelScope,
                block = { ResultFlow({ apiClient.loadVehiclePricing(vehicleId) }, requestRunner.dispatcher, null, { throw it }).flow.first() },
                onSuccess = { pricing.value = it },
            )
        }
    }

    /** The package picked: the home route gets it, and the prices close. */
    fun select(pick: SelectPricingPackage) {
        navigator.navigate(NavRouteCommand(route, true))
        // The pick is posted under "SelectedVehiclePricingResult" for "homeRoute", carrying only
        // the package's id, after the navigation command is sent.
        navigator.setResult("SelectedVehiclePricingResult", "homeRoute", PricingPackage(pick.id))
    }

    fun close() {
        navigator.navigate(NavRouteCommand(route, true))
    }

    /**
     * The same flag that shows the packages picks the route. For example, hasPricingPackages =
     * true gives "vehiclePricingV2Route/{argumentPlaceholder}". The getter is evaluated again on
     * each use.
     */
    private val route get() =
        if (args.hasPricingPackages) "vehiclePricingV2Route/{argumentPlaceholder}" else "vehiclePricingRoute/{argumentPlaceholder}"
}

/** The vehicle's prices; with pricing packages, each package to pick, the one picked before marked. */
@Composable
fun VehiclePricingScreen(viewModel: VehiclePricingViewModel? = null) {
    // The composable entries pass no view model, so this branch builds it from the component's
    // providers, scoped by routeViewModel.
    val model = viewModel ?: routeViewModel { component, handle ->
        VehiclePricingViewModel(handle, component.apiClientProvider.get(), component.navigatorProvider.get(), component.requestRunnerProvider.get())
    }
    val strings = LocalLocalization.current
    val pricing by model.pricing.collectAsState()
    val perMinute = rememberMappedString(strings, "pricing.per.minute")
    val unlock = rememberMappedString(strings, "pricing.unlock")
    ScreenSurface {
        Column {
            TopBar(rememberMappedString(strings, "pricing.title"), model::close)
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Nothing appears under the top bar until the request has filled pricing.
                pricing?.let { prices ->
                    SettingsText("$perMinute ${prices.pricePerMinute}")
                    SettingsText("$unlock ${prices.unlockFee}")
                    if (model.args.hasPricingPackages) {
                        // A package with no title is labelled by its code. It is marked selected
                        // when its code equals the selectedPackageId from the arguments.
                        prices.packages.forEach { pricingPackage ->
                            AppButton(
                                pricingPackage.title ?: pricingPackage.code.toString(),
                                // The package's tap hands the pick on (the merged callbacks' kind 8).
                                { CallbackRunner(8, model::select, pricingPackage).invoke() },
                                Modifier.fillMaxWidth(),
                                selected = pricingPackage.code == model.args.selectedPackageId,
                                subtitle = "$perMinute ${pricingPackage.pricePerMinute}",
                                trailingContent = {},
                            )
                        }
                    }
                }
            }
        }
    }
}

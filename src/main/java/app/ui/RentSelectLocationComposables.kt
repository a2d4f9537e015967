/*
 * Shows the rental's pickup or return zone list and gives Java callers the app's NavController.
 * rentSelectLocationScreen reads the zones and the pickup id from the view model and keeps only
 * the "ParkZone" zones; for the return it narrows them to the pickup zone's return ids. The result
 * goes into a remembered state that the remembered ScanContent list reads. A pick and back both
 * end through onEvent, and optionList forwards the zone rows to ZoneScreen.render.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import runtime.UiComposerImpl
import tormevan.app.RiderApp
import app.navigation.ScanContent
import app.navigation.SelectionEvent
import app.rental.RentalViewModel
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import tormevan.rider.database.zone.ZoneEntity

/**
 * The rental's location screen (rentSelectLocationRoute): the park zones to pick the car up at, or,
 * for the return ([isReturn]), those where a car from the pickup zone may be returned. A zone picked
 * is the booking's, and the screen is done ([onEvent]); back leaves it as it was.
 */
object RentSelectLocationComposables {
    /** The graph's NavController: the app's navigator's. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun navController(composer: UiComposerImpl): NavHostController =
        (composer.composer.consume(LocalContext).applicationContext as RiderApp).component.navigatorProvider.get().navController

    /**
     * Java callers that hold a UiComposerImpl come through here, which unwraps its inner Composer
     * and passes changed on unchanged.
     */
    @JvmStatic
    fun rentSelectLocationScreen(isReturn: Boolean, viewModel: RentalViewModel, onEvent: Function1<*, *>, composer: UiComposerImpl, changed: Int) =
        rentSelectLocationScreen(isReturn, viewModel, onEvent, composer.composer, changed)

    /**
     * For the return, a pickup zone A with return ids [B, C] shows park zones B and C. If no park
     * zone matches the pickup id, or the match has null returnZoneIds, the union of every park
     * zone's return ids is used.
     */
    @JvmStatic
    fun rentSelectLocationScreen(isReturn: Boolean, viewModel: RentalViewModel, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
        // The screen is built as a composable lambda and run at once with the caller's composer,
        // so it joins the caller's composition.
        val content: @Composable () -> Unit = {
            val strings = LocalLocalization.current
            val zones by viewModel.zonesFlow.collectAsState()
            val pickupId by viewModel.pickupLocationId.collectAsState()
            val parkZones = zones.filter { it.type == "ParkZone" }
            val pickup = parkZones.firstOrNull { it.id == pickupId }
            val returnIds = pickup?.returnZoneIds ?: parkZones.flatMap { it.returnZoneIds.orEmpty() }
            val shown = if (!isReturn) parkZones else parkZones.filter { it.id in returnIds }
            val zoneList = remember { mutableStateOf<List<ZoneEntity>>(emptyList()) }
            zoneList.value = shown
            val title = if (isReturn) "rent.select.location.return" else "rent.select.location.pickup"
            @Suppress("UNCHECKED_CAST")
            val done = onEvent as (Any?) -> Any?
            ScreenSurface(Modifier.fillMaxSize()) {
                Column {
                    // Back sends SelectionEvent through the same onEvent that a pick uses.
                    TopBar(rememberMappedString(strings, title), { done(SelectionEvent) })
                    // Keyed only on viewModel, isReturn and done. New zones reach it through
                    // zoneList, which is reassigned on each composition, so the list is not
                    // rebuilt. Its first argument is true for the pickup.
                    val list = remember(viewModel, isReturn, done) { ScanContent(!isReturn, viewModel, done as Function1<*, *>, zoneList) }
                    @Suppress("UNCHECKED_CAST")
                    (list as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** The restart lambda's name for the zone list (ScreenContentRenderer kind 0): [ZoneScreen.render]. */
    @JvmStatic
    fun optionList(enabled: Boolean, options: List<*>, onSelect: Function1<*, *>, onInfo: Function1<*, *>, composer: Composer, changed: Int) =
        ZoneScreen.render(enabled, options, onSelect, onInfo, composer, changed)
}

package app.taxi

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.ui.BottomSheetRegistrar
import app.ui.NavRouteRegistrar
import comment.AddCommentContent
import ridecancel.CancelRideContent
import routes.TaxiRouteContent

/**
 * Puts the taxi screens' graph (taxiRootGraph, which the ride's screens pop up to) into the app's
 * graph beside NavRouteHandler's, with the routes of TaxiNavigationHandler's kind 0 in its order: the place on the map (a
 * sheet over home, so that home's map stays beneath it), the
 * request sheet, looking for a driver, the ride, the comment and calendar sheets and the ride's
 * cancel dialog. Each content works on the taxi home screen's view model, which belongs to the
 * home route's entry; the home route shows the taxi sheet itself.
 */
object TaxiRoutes {
    @JvmStatic
    fun register(graph: NavGraphBuilder, navController: NavHostController) {
        val taxi = NavGraphBuilder(graph.provider, "taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", "taxiRootGraph")
        BottomSheetRegistrar.bottomSheet(taxi, "taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", content(navController, 0))
        NavRouteRegistrar.composableDefault(taxi, "taxiRequestRideRoute/{argumentPlaceholder}", null, null, null, null, null, content(navController, 3), 126)
        NavRouteRegistrar.composableDefault(taxi, "taxiLookingDriverRoute/{argumentPlaceholder}", null, null, null, null, null, content(navController, 1), 126)
        NavRouteRegistrar.composableDefault(taxi, "taxiRideRoute/{argumentPlaceholder}", null, null, null, null, null, content(navController, 4), 126)
        BottomSheetRegistrar.bottomSheet(taxi, "taxiAddComment/{argumentPlaceholder}", AddCommentContent)
        BottomSheetRegistrar.bottomSheet(taxi, "taxiCalendarRoute/{argumentPlaceholder}", content(navController, 2))
        NavRouteRegistrar.dialog(taxi, "cancelTaxiRideRoute/{argumentPlaceholder}", { entry: NavBackStackEntry, composer: Composer, changed: Int ->
            CancelRideContent(5, navController.getBackStackEntry("homeRoute"))(entry, composer, changed)
        })
        graph.destination(taxi)
    }

    /** The route's content of [kind] (as TaxiRouteContent numbers them), with the home route's entry. */
    private fun content(navController: NavHostController, kind: Int) = { scope: Any?, entry: NavBackStackEntry, composer: Composer, changed: Int ->
        TaxiRouteContent(navController.getBackStackEntry("homeRoute"), kind)(scope, entry, composer, changed)
    }
}

package app.ui

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs

/** Opens vehicle pricing: the package screen when the vehicle has pricing packages. */
object VehiclePricingNavigator {
    fun destination(args: VehiclePricingArgs): NavCommand {
        val route = if (args.hasPricingPackages) {
            "vehiclePricingV2Route/{argumentPlaceholder}"
        } else {
            "vehiclePricingRoute/{argumentPlaceholder}"
        }
        return RouteArguments.command(route, args)
    }
}

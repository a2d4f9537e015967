package destinations

import navspec.RouteSpec

/** The insufficient-funds dialog's route. */
object InsufficientFundsRoutes {
    @JvmField
    val route = RouteSpec("insufficientFundsRoute/{argumentPlaceholder}")
}

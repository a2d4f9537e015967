package app.screens

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.addpromocode.AddPromoArgs

/** Opens the screen that adds a promo code. */
fun addPromoDestination(args: AddPromoArgs): NavCommand =
    RouteArguments.command("addPromoCodeRoute/{argumentPlaceholder}", args)

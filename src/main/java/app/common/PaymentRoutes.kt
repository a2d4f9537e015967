package app.common

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import tormevan.app.ui.screens.addpromocode.AddPromoArgs

/** Opens the screen that adds a promo code. */
fun addPromoCommand(args: AddPromoArgs): NavCommand =
    RouteArguments.command("addPromoCodeRoute/{argumentPlaceholder}", args)

/** The data of each call that succeeded; a failed call leaves what was shown. */
fun <T> Flow<Result<T>>.successData(): Flow<T?> = mapNotNull { it.getOrNull() }

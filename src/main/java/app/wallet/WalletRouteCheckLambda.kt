package app.wallet

import androidx.navigation.NavBackStackEntry

/**
 * Matches back stack entries that belong to the wallet destination.
 */
class WalletRouteCheckLambda : suspend (NavBackStackEntry) -> Boolean {
    override suspend fun invoke(entry: NavBackStackEntry): Boolean {
        // Matches the route pattern, not the filled-in argument, so any wallet entry matches.
        return entry.destination.route == "walletRoute/{argumentPlaceholder}"
    }
}

package app.loyalty

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import unnamed.LoyaltyScreen

/** The content of loyaltyRoute: the loyalty screen with its view model from the app's view-model factory (ComponentFactory). */
object LoyaltyComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        LoyaltyScreen()
    }
}

package app.navigation.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import app.destinations.appComponent
import kotlinx.coroutines.flow.first
import tormevan.app.R

/**
 * The content of splashRoute, the graph's start: the app's name while the stored session is
 * read, then home for a rider with a session, else the registration graph (sign-up, with log-in
 * one tap away). The splash leaves the back stack.
 */
object SplashComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val component = appComponent()
        LaunchedEffect(component) {
            val session = component.sessionStoreProvider.get().preferences().first()
            val route = if (session.token.isNotEmpty()) "homeRoute" else "registrationGraph"
            // Carried out on the graph's controller while the splash still shows, so that nothing
            // is left queued for another screen host.
            val navigator = component.navigatorProvider.get()
            navigator.readyState.first { it == true }
            val navController = navigator.navController
            if (navController?.currentDestination?.route == "splashRoute") {
                navController.navigate(route, NavOptions.Builder().setPopUpTo("splashRoute", true).build())
            }
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.app_name))
        }
    }
}

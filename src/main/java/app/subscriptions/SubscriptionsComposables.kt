package app.subscriptions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.destinations.ScreenEntry
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import strings.StringResources
import strings.localizedString
import subscriptions.SubscriptionsViewModel
import tormevan.app.RiderApp
import unnamed.RideActionDispatcher

/** The content of subscriptionsFaqRoute: the questions and answers about subscriptions. */
object SubscriptionsComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { SubscriptionsFaqScreen() }

    /**
     * The questions and answers that the app's texts give, under keys numbered from 1
     * (subscriptions.faq.question.N, subscriptions.faq.answer.N), up to the first number without a
     * question.
     */
    @Composable
    internal fun SubscriptionsFaqScreen() {
        val component = (LocalContext.current.applicationContext as RiderApp).component
        val viewModel = viewModel { SubscriptionsViewModel(component.navigatorProvider.get()) }
        val strings = LocalLocalization.current
        Column(Modifier.fillMaxSize()) {
            // Back is the view model's bound reference, case 12 of the merged references: it closes the FAQ.
            TopBar(localizedString(strings, "subscriptions.faq"), { RideActionDispatcher(0, viewModel, SubscriptionsViewModel::class.java, "onBackClick", "onBackClick()V", 0, 12).invoke() })
            Column(Modifier.verticalScroll(rememberScrollState()).padding(24.dp, 8.dp)) {
                questions(strings).forEach { number ->
                    Text(localizedString(strings, "subscriptions.faq.question.$number"), Modifier.padding(top = 16.dp), fontWeight = FontWeight.Bold)
                    Text(localizedString(strings, "subscriptions.faq.answer.$number"), Modifier.padding(top = 4.dp))
                }
            }
        }
    }

    private fun questions(strings: StringResources): List<Int> =
        generateSequence(1) { it + 1 }.takeWhile { strings["subscriptions.faq.question.$it"] != "subscriptions.faq.question.$it" }.toList()
}

/** The subscriptions FAQ route's screen. */
object SubscriptionsFaqDestination {
    @JvmField
    val entry = ScreenEntry { SubscriptionsComposables.SubscriptionsFaqScreen() }
}

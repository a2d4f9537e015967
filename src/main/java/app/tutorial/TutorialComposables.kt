/*
 * Draws the onboarding view model's current tutorial page from its collected UI state, and
 * recomposes whenever that state emits. The page index picks a page from the page list. The skip
 * and next/finish buttons pass their clicks back to the view model's onSkipClick and onNextClick.
 */
package app.tutorial

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.locals.LocalLocalization
import onboarding.OnboardingViewModel
import strings.localizedString

/** The content of tutorialRoute: the tutorial's page with its step, a skip and a next (finish on the last page) button. */
object TutorialComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        // The view model comes from the app's view-model factory (ComponentFactory).
        val viewModel = hiltViewModel<OnboardingViewModel>()
        val strings = LocalLocalization.current
        val state by viewModel.uiState.collectAsState()
        val page = state.pages.getOrNull(state.page)
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            // An index outside the list, such as 0 of an empty list, gives no page, so only the
            // buttons are drawn.
            if (page != null) {
                // The step label is formatted with a one-based position and the page count; for
                // example, index 1 of 3 pages passes 2 and 3.
                SettingsText(String.format(localizedString(strings, "tutorial.step"), state.page + 1, state.pages.size), fontSize = 14.sp)
                SettingsText(page.title, modifier = Modifier.padding(top = 24.dp), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                SettingsText(page.text, modifier = Modifier.padding(top = 16.dp), fontSize = 16.sp)
            }
            // The weighted spacer takes the free height and pushes the button row to the bottom.
            Spacer(Modifier.weight(1f))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Index 2 of 3 pages gives 3 >= 3, so that page is the last; an empty list also
                // counts as last.
                val last = state.page + 1 >= state.pages.size
                // On the last page an empty spacer stands in for skip, so SpaceBetween still puts
                // the finish button at the row's end.
                if (!last) AppButton(localizedString(strings, "tutorial.skip"), viewModel::onSkipClick) else Spacer(Modifier)
                AppButton(localizedString(strings, if (last) "tutorial.finish" else "tutorial.next"), viewModel::onNextClick)
            }
        }
    }
}

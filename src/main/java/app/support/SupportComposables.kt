/*
 * Builds the content of supportRoute. The composable gets the support view model, hands it any
 * area id that the area sheet left in the back stack entry's saved state, and draws SupportScreen.
 * SupportScreen reads the view model's rows, areas and current area id as state, so it redraws
 * whenever support loads. Taps on the top bar, the area button and the rows become SupportEvent
 * values, which onSupportEvent turns into navigator commands or into opening the chat.
 */
package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.chat.IntercomChat
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.support.items.DividerSupportScreenItem
import app.support.items.SupportScreenItem
import app.support.ui.MultiActionLambda
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import io.intercom.android.sdk.Intercom
import strings.StringResources
import strings.localizedString
import theme.ColorTokens
import tormevan.app.ui.screens.tutorial.TutorialArgs
import tormevan.app.ui.screens.webview.WebViewArgs
import tormevan.rider.data.support.CallSupportScreenItem
import tormevan.rider.data.support.ChatSupportScreenItem
import tormevan.rider.data.support.EmailSupportScreenItem
import tormevan.rider.data.support.TutorialSupportScreenItem
import tormevan.rider.data.support.WebSupportScreenItem

/**
 * The content of supportRoute: the rider's support area (a tap picks another) and the ways to
 * reach support there. The area picked in the supportSelectAreaRoute sheet comes back to it.
 */
object SupportComposables {
    /** The key under which the area sheet hands back the area's id. */
    const val AREA_RESULT = "SupportAreaResult"

    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        // The view model comes from the app's view-model factory (ComponentFactory).
        val viewModel = hiltViewModel<support.SupportViewModel>()
        LaunchedEffect(viewModel, entry) {
            // The saved state's flow starts at null and emits each id the sheet stores under
            // AREA_RESULT, for as long as the effect runs for this view model and entry.
            entry.savedStateHandle.getStateFlow<Int?>(AREA_RESULT, null).collect { id ->
                if (id != null) {
                    // Clearing the key before passing the id on keeps a restarted effect from
                    // reading the same id again, since a state flow replays its stored value. The
                    // null that the flow emits next is skipped by the check above.
                    entry.savedStateHandle[AREA_RESULT] = null
                    // The view model reloads support only when the id differs from the area
                    // already shown, so picking the current area again does nothing.
                    viewModel.onAreaSelected(id)
                }
            }
        }
        val navigator = viewModel.navigator
        SupportScreen(viewModel) { event -> onSupportEvent(event, navigator) }
    }

    @Composable
    fun SupportScreen(viewModel: SupportViewModel, onNavigate: (SupportEvent) -> Unit) {
        val strings = LocalLocalization.current
        val context = LocalContext.current
        // Each of the three collected states starts from the flow's current value: no rows, no
        // areas and a null area id until support has loaded.
        val items by viewModel.items.collectAsState()
        // A row's tap: the first commit's row click (MultiActionLambda's kind 7).
        val onRowClick = remember(viewModel, context, strings, onNavigate) {
            // The handler is remembered under these four keys, so it is rebuilt only when one of
            // them changes, not on every redraw.
            MultiActionLambda({ onNavigate(it as SupportEvent) }, viewModel, context, strings)
        }
        val areas by viewModel.areas.collectAsState()
        val areaId by viewModel.areaId.collectAsState()
        Column(Modifier.fillMaxSize()) {
            TopBar(localizedString(strings, "support.title"), { onNavigate(BackToSupport) })
            // The area is found by id in the list. It is null while either list or id is still
            // loading, or when the id is not in the list (id 3 among areas 1 and 2), and then no
            // area button is shown.
            val area = areas.firstOrNull { it.id == areaId }
            if (area != null) {
                AppButton(
                    text = area.name,
                    subtitle = localizedString(strings, "support.area"),
                    onClick = { onNavigate(SelectSupportArea) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    trailingContent = {},
                )
            }
            // A weight of 1 lets the list fill the height left below the top bar and the area
            // button, and it scrolls within that space.
            LazyColumn(Modifier.weight(1f)) {
                items(items) { item ->
                    if (item == DividerSupportScreenItem) {
                        // The divider item is a single object, so equality picks out divider rows.
                        Divider(color = ColorTokens.Divider, modifier = Modifier.padding(vertical = 8.dp))
                    } else {
                        SettingsText(
                            rowText(item, strings),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onRowClick(item) }
                                .padding(horizontal = 24.dp, vertical = 16.dp),
                            fontSize = 16.sp,
                        )
                    }
                }
            }
        }
    }

    /**
     * Web rows show the page title that the item carries. The other known kinds show a localized
     * text, and any other kind shows an empty row.
     */
    private fun rowText(item: SupportScreenItem, strings: StringResources): String = when (item) {
        is WebSupportScreenItem -> item.webType.title
        is EmailSupportScreenItem -> localizedString(strings, "support.email")
        is CallSupportScreenItem -> localizedString(strings, "support.call")
        is ChatSupportScreenItem -> localizedString(strings, "support.chat")
        is TutorialSupportScreenItem -> localizedString(strings, "support.tutorial")
        else -> ""
    }

    /** Carries out the support screen's request on the app's navigator. */
    fun onSupportEvent(event: SupportEvent, navigator: Navigator) {
        // The chat opens only while IntercomChat is enabled, and otherwise the request does
        // nothing. The web view and the tutorial get their arguments through
        // RouteArguments.command. The area sheet opens with RouteArguments.singleTop.
        when (event) {
            is BackToSupport -> navigator.navigate(NavRouteCommand("supportRoute/{argumentPlaceholder}", true))
            is OpenWebPage -> navigator.navigate(RouteArguments.command("webViewRoute/{argumentPlaceholder}", WebViewArgs(event.url, event.title)))
            is OpenTutorial -> navigator.navigate(RouteArguments.command("tutorialRoute/{argumentPlaceholder}", TutorialArgs(event.tutorialId)))
            is OpenChat -> if (IntercomChat.enabled) Intercom.client().displayMessenger()
            is SelectSupportArea -> navigator.navigate(NavCommand("supportSelectAreaRoute", RouteArguments.singleTop, null))
        }
    }
}

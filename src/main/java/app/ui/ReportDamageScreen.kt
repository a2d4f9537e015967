/*
 * Builds the damage report from the view model's state flows: the issue list, the chosen issue,
 * the description, the photo slots and the sending flag. Every user action goes through one
 * remembered dispatcher into the view model's onEvent, and the view model's new state flows back
 * in. A LaunchedEffect tied to the back stack entry watches the entry's saved state for the photo
 * screen's result.
 */
@file:JvmName("ReportDamageScreenKt")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.carlist.DispatchAction
import app.dispatch2.CallbackDispatcher
import app.issues.IssueSelectedAction
import app.issues.ReportDamageAddPhoto
import app.issues.ReportDamageRouteEvent
import app.issues.ReportDamageSubmit
import app.issues.ReportDamageViewModel
import app.issues.ZeroArgLambda
import app.rent.NavigationLambda
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString

/**
 * The damage report of reportDamageRoute: pick the issue, describe it, add photos (each can be
 * deleted) and send it. The photo taken on the photo screen comes back into the first empty slot.
 */
@Composable
fun ReportDamageScreen(navController: NavHostController, entry: NavBackStackEntry, viewModel: ReportDamageViewModel) {
    val strings = LocalLocalization.current
    // Null until the issues load; until then the list is empty and typing is dropped.
    val response by viewModel.issuesResponse.collectAsState()
    val selected by viewModel.selectedIssue.collectAsState()
    val description by viewModel.description.collectAsState()
    val photos by viewModel.photos.collectAsState()
    // While true, a progress indicator replaces the submit button.
    val sending by viewModel.updateEnabled.collectAsState()
    // The report's events go to the merged callbacks' case 3; a photo that the photo screen hands
    // back goes into the first empty slot (DispatchAction's case 1).
    val onEvent = remember(viewModel) {
        // Remembered per view model, so the same dispatcher serves every recomposition.
        CallbackDispatcher(1, viewModel, ReportDamageViewModel::class.java, "onEvent", "onEvent(Lapp/issues/ReportDamageEvent;)V", 0, 3)
    }
    LaunchedEffect(entry) {
        // A StateFlow hands over its current value on collect, so the action also runs once when
        // the effect starts, with the null or the last stored result.
        entry.savedStateHandle.getStateFlow<Any?>("ReportDraveTorResult", null).collect { DispatchAction(1, viewModel, entry).invoke() }
    }
    ScreenSurface(Modifier.fillMaxSize()) {
        Column {
            TopBar(rememberMappedString(strings, "report.damage.title"), { onEvent(ReportDamageRouteEvent) })
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A button is marked selected when its id equals the chosen one. A tap sends
                // IssueSelectedAction with that id.
                response?.issues.orEmpty().forEach { issue ->
                    AppButton(
                        issue.title,
                        { onEvent(IssueSelectedAction(issue.id)) },
                        Modifier.fillMaxWidth(),
                        selected = issue.id == selected,
                        trailingContent = {},
                    )
                }
                // The typed text only goes on once a response exists, because the check reads it.
                // Before that the field keeps the old description.
                SettingsTextField(
                    description,
                    // A description longer than the backend takes is not taken (NavigationLambda's case 2).
                    { text -> response?.let { NavigationLambda(2, it, onEvent).invoke(text) } },
                    Modifier.fillMaxWidth(),
                    label = { SettingsText(rememberMappedString(strings, "report.damage.description")) },
                )
                // photos holds one entry per slot, null when empty. Only filled slots get a row,
                // and each row's delete is built from that slot's index.
                photos.forEachIndexed { index, photo ->
                    if (photo != null) {
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            SettingsText(photo.name, Modifier.weight(1f))
                            AppButton(rememberMappedString(strings, "delete"), ZeroArgLambda(index, 0, onEvent) as () -> Unit, isActive = false)
                        }
                    }
                }
                // For example, [p, null, null] shows the add button and [p, q, r] hides it.
                if (photos.any { it == null }) {
                    AppButton(rememberMappedString(strings, "report.damage.add.photo"), { onEvent(ReportDamageAddPhoto) }, isActive = false)
                }
                if (sending) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                } else {
                    // Disabled until an issue is chosen. A description or photos alone are not
                    // enough.
                    AppButton(
                        rememberMappedString(strings, "report.damage.submit"),
                        { onEvent(ReportDamageSubmit) },
                        Modifier.fillMaxWidth(),
                        enabled = selected != null,
                    )
                }
            }
        }
    }
}

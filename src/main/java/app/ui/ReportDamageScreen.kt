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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.issues.IssueSelectedAction
import app.issues.ReportDamageAddPhoto
import app.issues.ReportDamageDescriptionChanged
import app.issues.ReportDamageRouteEvent
import app.issues.ReportDamageSubmit
import app.issues.ReportDamageViewModel
import app.issues.ZeroArgLambda
import app.ridephoto.ReportDraveTorResult
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString

/**
 * The damage report of reportDamageRoute: pick the issue, describe it, add photos (each can be
 * deleted) and send it. The photo taken on the photo screen comes back into the first empty slot.
 */
@Composable
fun ReportDamageScreen(navController: NavHostController, entry: NavBackStackEntry, viewModel: ReportDamageViewModel) {
    val strings = LocalLocalization.current
    val issues by viewModel.issues.collectAsState()
    val selected by viewModel.selectedIssue.collectAsState()
    val description by viewModel.description.collectAsState()
    val photos by viewModel.photos.collectAsState()
    val sending by viewModel.updateEnabled.collectAsState()
    LaunchedEffect(entry) {
        entry.savedStateHandle.getStateFlow<Any?>("ReportDraveTorResult", null).collect { result ->
            if (result != null) {
                viewModel.onPhotoTaken(result as ReportDraveTorResult)
                entry.savedStateHandle["ReportDraveTorResult"] = null
            }
        }
    }
    ScreenSurface(Modifier.fillMaxSize()) {
        Column {
            TopBar(rememberMappedString(strings, "report.damage.title"), { viewModel.onEvent(ReportDamageRouteEvent) })
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                issues.forEach { issue ->
                    AppButton(
                        issue.title,
                        { viewModel.onEvent(IssueSelectedAction(issue.id)) },
                        Modifier.fillMaxWidth(),
                        selected = issue.id == selected,
                        trailingContent = {},
                    )
                }
                SettingsTextField(
                    description,
                    { viewModel.onEvent(ReportDamageDescriptionChanged(it)) },
                    Modifier.fillMaxWidth(),
                    label = { SettingsText(rememberMappedString(strings, "report.damage.description")) },
                )
                photos.forEachIndexed { index, photo ->
                    if (photo != null) {
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            SettingsText(photo.name, Modifier.weight(1f))
                            AppButton(rememberMappedString(strings, "delete"), ZeroArgLambda(index, 0) { viewModel.onEvent(it as app.issues.ReportDamageEvent) } as () -> Unit, isActive = false)
                        }
                    }
                }
                if (photos.any { it == null }) {
                    AppButton(rememberMappedString(strings, "report.damage.add.photo"), { viewModel.onEvent(ReportDamageAddPhoto) }, isActive = false)
                }
                if (sending) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                } else {
                    AppButton(
                        rememberMappedString(strings, "report.damage.submit"),
                        { viewModel.onEvent(ReportDamageSubmit) },
                        Modifier.fillMaxWidth(),
                        enabled = selected != null,
                    )
                }
            }
        }
    }
}

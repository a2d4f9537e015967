/*
 * Every control here only sends an event to onEvent, and nothing is stored in this screen, so the
 * form changes only when the caller recomposes it with new arguments. The photos list holds slots:
 * each File is a taken photo and is listed with its delete, a null is a free slot, and any other
 * entry is skipped.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.issues.IssueSelectedAction
import app.issues.ReportDamageAddPhoto
import app.issues.ReportDamageDescriptionChanged
import app.issues.ReportDamageSubmit
import app.issues.ZeroArgLambda
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.SettingsTextField
import app.ui.systembars.rememberMappedString
import strings.StringResources
import tormevan.rider.data.vehicle.VehicleIssuesResponse
import java.io.File

/**
 * The damage report's form, stateless: the issues of [response] to pick ([selected] is the one
 * picked), the description, the photos taken (each with its delete) and the room for more, then
 * send, or progress while [sending]. Each step goes to [onEvent] as the report's event.
 */
object VehicleIssuesScreen {
    @JvmStatic
    @Composable
    fun show(
        strings: StringResources,
        response: VehicleIssuesResponse,
        selected: Int?,
        description: String,
        photos: List<*>,
        sending: Boolean,
        onEvent: (Any?) -> Unit,
    ) {
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // An issue is marked when its id equals selected, so a null selected marks none.
            response.issues.forEach { issue ->
                AppButton(
                    issue.title,
                    { onEvent(IssueSelectedAction(issue.id)) },
                    Modifier.fillMaxWidth(),
                    selected = issue.id == selected,
                    trailingContent = {},
                )
            }
            SettingsTextField(
                description,
                { onEvent(ReportDamageDescriptionChanged(it)) },
                Modifier.fillMaxWidth(),
                label = { SettingsText(rememberMappedString(strings, "report.damage.description")) },
            )
            // The index counts every slot, nulls included, so a delete carries the slot's
            // position: in [File, null, File] the second photo's delete carries index 2.
            photos.forEachIndexed { index, photo ->
                if (photo is File) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The weight gives the file name the rest of the row, which keeps the
                        // delete button at the end.
                        SettingsText(photo.name, Modifier.weight(1f))
                        @Suppress("UNCHECKED_CAST")
                        AppButton(rememberMappedString(strings, "delete"), ZeroArgLambda(index, 0) { onEvent(it) } as () -> Unit, isActive = false)
                    }
                }
            }
            // The add button shows only while a free slot is left: [File, null] shows it, [File,
            // File] does not.
            if (photos.any { it == null }) {
                AppButton(rememberMappedString(strings, "report.damage.add.photo"), { onEvent(ReportDamageAddPhoto) }, isActive = false)
            }
            // While sending, the spinner takes the submit button's place, so the report cannot be
            // sent again until the caller clears the flag.
            if (sending) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else {
                // Only the picked issue is required; the description and the photos may stay
                // empty.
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

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.comment.CommentInput
import app.navigation2.RouteArguments
import app.taxi.classes.TaxiRequestRideViewModel
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.locals.LocalLocalization
import tormevan.app.ui.screens.taxicalendar.TaxiCalendarArgs

/** The request-ride sheet. */
internal object InlineSignupComponents {
    /**
     * The route's classes with their prices and waiting times (an active one can be picked), when
     * the ride is (now, or the day and time booked), the pick-up and destination, the comment, and
     * the request; [onEvent] gets the bounds the map fits once the ride is requested.
     */
    @Composable
    @JvmStatic
    fun InlineSignupContent(viewModel: TaxiRequestRideViewModel, commentInput: CommentInput, onEvent: (Any?) -> Any?) {
        val strings = LocalLocalization.current
        val classes by viewModel.classesState.collectAsState()
        val selected by viewModel.selectedClassId.collectAsState()
        val schedule by viewModel.scheduledDateTime.collectAsState()
        val submitting by viewModel.isSubmitting.collectAsState()
        val loading by viewModel.isLoading.collectAsState()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            for (taxiClass in classes?.taxiClasses.orEmpty()) {
                AppButton(
                    taxiClass.name,
                    onClick = { viewModel.selectClass(taxiClass.id) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = taxiClass.isAvailable,
                    selected = taxiClass.id == selected,
                    subtitle = "${taxiClass.price} · ${taxiClass.waitingTime}",
                )
            }
            val now = schedule == null
            val time = schedule?.let { "${it.date?.formattedDate}, ${it.time?.title}" } ?: strings["taxi.schedule.now"]
            SettingsText(time, Modifier.clickable {
                viewModel.navigator.navigate(RouteArguments.command("taxiCalendarRoute/{argumentPlaceholder}", TaxiCalendarArgs(now)))
            })
            viewModel.args.places.firstOrNull()?.let { SettingsText(it.name, fontWeight = FontWeight.Medium) }
            viewModel.args.places.drop(1).lastOrNull()?.let { SettingsText(it.name, fontWeight = FontWeight.Medium) }
            SettingsText(commentInput.comment.ifEmpty { strings["add.comment.placeholder"] }, Modifier.clickable { viewModel.openComment() })
            AppButton(
                strings["taxi.request.ride"],
                onClick = { viewModel.requestRide { onEvent(it) } },
                modifier = Modifier.fillMaxWidth(),
                enabled = selected != null && !submitting && !loading && (classes?.scheduleRequired != true || !now),
            )
        }
    }
}

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.compose.bridge.PaymentMethodNavigator
import app.taxi.classes.OpenAddCommentDestination
import app.taxi.classes.OpenAddComment
import app.taxi.classes.TaxiCalendarDestination
import app.taxi.classes.ToggleScheduled
import requestride.ScheduledPickup
import requestride.TaxiRequestRideContent
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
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
     * The sheet of TaxiRequestRideContent for the route's classes, once loaded: their prices and
     * waiting times (an active one can be picked), when the ride is (now, or the day and time
     * booked), the pick-up and destination, the payment method, the comment, and the request;
     * [onEvent] gets the bounds the map fits once the ride is requested.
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
        val response = classes ?: return
        val selection = remember(viewModel) { mutableIntStateOf(selected ?: -1) }
        LaunchedEffect(selection.intValue) { if (selection.intValue >= 0) viewModel.selectClass(selection.intValue) }
        LaunchedEffect(selected) { selected?.let { selection.intValue = it } }
        val pickup = schedule?.date?.let { ScheduledPickup(it, schedule?.time) }
        // What the sheet's clicks ask for: the comment sheet, with the comment and its limit that the
        // comment row gives (RideEntryStartAction 11), and the calendar, for the ride now or booked
        // for later that the schedule shortcut toggles (CallbackRunner 4) or for the booking that a
        // route ridden only booked asks for.
        val onAction = remember(viewModel) {
            object : kotlin.jvm.functions.Function1<Any?, Any?> {
                override fun invoke(event: Any?): Any? = when (event) {
                    is OpenAddCommentDestination -> viewModel.eventChannel.trySend(OpenAddComment(event.comment, event.maxLength))
                    is ToggleScheduled -> viewModel.navigator.navigate(
                        RouteArguments.command("taxiCalendarRoute/{argumentPlaceholder}", TaxiCalendarArgs(event.scheduled)),
                    )
                    is TaxiCalendarDestination -> viewModel.navigator.navigate(
                        RouteArguments.command("taxiCalendarRoute/{argumentPlaceholder}", TaxiCalendarArgs(event.calendarFlag)),
                    )
                    else -> Unit
                }
            }
        }
        val onRequest = remember(viewModel) {
            object : kotlin.jvm.functions.Function1<Any?, Any?> {
                override fun invoke(taxiClass: Any?): Any? = viewModel.requestRide { bounds -> onEvent(bounds) }
            }
        }
        TaxiRequestRideContent(
            response.taxiClasses.find { it.id == selection.intValue },
            pickup,
            response,
            viewModel.args,
            selection,
            response.selectedPaymentMethod.title.orEmpty(),
            strings["wallet.payment.method"],
            "",
            { viewModel.wrapper.navigator.navigate(PaymentMethodNavigator.destination(PaymentMethodArgs(origin = "TAXI"))) },
            onAction,
            commentInput.comment,
            strings,
            schedule != null,
            onRequest,
            submitting || loading,
        ).invoke(currentComposer, 0)
    }
}

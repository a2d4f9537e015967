package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rental.RentalInfo
import app.ui.AppButton
import app.ui.clickableItem
import app.ui.locals.LocalLocalization
import rental.BookClicked
import rental.CalendarClicked
import rental.CancelBookingClicked
import rental.NavigateClicked
import rental.PayClicked
import rental.PaymentMethodClicked
import rental.StartRideClicked
import rental.VehicleActionClicked
import strings.StringResources
import theme.ColorTokens

// The rows of the rental's booking card (app.rental.BookingCard).

/**
 * The card's car and what the rider can do with it at [status] ("BOOK": the car picked, "BOOKED",
 * "RIDE"): the car's [title], its [price] and [code], and the buttons, whose taps go to [onEvent]
 * as the booking card's events. [paymentMethod] names how the rider pays; [progress] is 1 while one
 * of the card's requests runs ([busy]), when the buttons take no tap. The doors' button shows while
 * the ride runs in a car that can be commanded ([controllable]), after [doorsLocked]. [requests]
 * holds the running requests' bits.
 */
@Composable
fun AddonRow(
    strings: StringResources,
    status: String,
    title: String,
    price: String,
    code: String,
    paymentMethod: String,
    progress: Float,
    doorsLocked: Boolean,
    busy: Boolean,
    controllable: Boolean,
    requests: Int,
    onEvent: Function1<Any, Unit>,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = ColorTokens.TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.W700)
        if (price.isNotEmpty()) Text(price, color = ColorTokens.TextPrimary, fontSize = 16.sp)
        if (code.isNotEmpty()) Text(code, color = ColorTokens.TextSecondary, fontSize = 14.sp)
        if (progress > 0f) Text(strings["rent.card.wait"], color = ColorTokens.TextSecondary, fontSize = 14.sp)
        val enabled = !busy && requests == 0
        when (status) {
            "BOOK" -> AppButton(strings["rent.card.book"], { onEvent(BookClicked) }, enabled = enabled)
            "BOOKED" -> {
                AppButton(strings["rent.card.start.ride"], { onEvent(StartRideClicked) }, enabled = enabled)
                AppButton(strings["rent.card.directions"], { onEvent(NavigateClicked) }, enabled = enabled, isActive = false)
                AppButton(strings["rent.card.cancel.booking"], { onEvent(CancelBookingClicked) }, enabled = enabled, isActive = false)
            }
            "RIDE" -> {
                if (controllable) {
                    val doors = if (doorsLocked) "rent.card.doors.open" else "rent.card.doors.lock"
                    AppButton(strings[doors], { onEvent(VehicleActionClicked) }, enabled = enabled)
                }
                AppButton(strings["rent.card.pay"], { onEvent(PayClicked) }, enabled = !busy)
            }
        }
        AppButton(strings["rent.card.payment.method"], { onEvent(PaymentMethodClicked) }, isActive = false, subtitle = paymentMethod.ifEmpty { null })
    }
}

/**
 * Where and when the booking is: the pickup zone ([pickup]) and the return zone ([dropOff]), and
 * [info]'s times. With a [returnHint], the return date takes a tap ([onReturnClick]) to move it.
 */
@Composable
fun BookingDetails(pickup: String, dropOff: String, info: RentalInfo, returnHint: String?, status: String, onReturnClick: Function1<Any, Unit>) {
    val strings = LocalLocalization.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row {
            InfoRow(strings["rent.card.pickup.location"], pickup)
            InfoRow(strings["rent.card.return.location"], dropOff)
        }
        Row(if (returnHint != null) Modifier.clickableItem { onReturnClick(CalendarClicked) } else Modifier) {
            InfoRow(strings["rent.card.pickup.date"], info.startDate.replace('T', ' '))
            InfoRow(strings["rent.card.return.date"], info.endDate.replace('T', ' '))
        }
        if (returnHint != null) Text(returnHint, color = ColorTokens.TextSecondary, fontSize = 12.sp)
    }
}

/** A [label] over its [value], the value in the primary text colour unless not [highlighted]. */
@Composable
fun androidx.compose.foundation.layout.RowScope.InfoRow(label: String, value: String, highlighted: Boolean = true) {
    Column(Modifier.weight(1f).padding(start = 4.dp)) {
        Text(label, color = ColorTokens.TextSecondary, fontSize = 12.sp, fontWeight = FontWeight.W600, maxLines = 1)
        Text(value, color = if (highlighted) ColorTokens.TextPrimary else ColorTokens.TextSecondary, fontSize = 14.sp, fontWeight = FontWeight.W600, maxLines = 2)
    }
}

/** The car's prices: [title], with the package chosen ([subtitle]) and its [value]; a tap opens them. */
@Composable
fun BookingOptionRow(title: String, subtitle: String?, value: String?, onClick: () -> Any?) {
    OptionLine(title, subtitle, value) { onClick() }
}

/** The row that reports a problem with the car ([detail]: which car); a tap opens the report. */
@Composable
fun HelpRow(strings: StringResources, detail: String?, onClick: () -> Any?) {
    OptionLine(strings["rent.card.report.damage"], detail, null) { onClick() }
}

/** One of the card's options (an addon): its [title], [subtitle] and [value]; a tap opens it. */
@Composable
fun OptionRow(strings: StringResources, title: String, subtitle: String?, value: String?, onClick: () -> Any?) {
    OptionLine(title, subtitle, value) { onClick() }
}

@Composable
private fun OptionLine(title: String, subtitle: String?, value: String?, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickableItem(onClick).padding(horizontal = 24.dp, vertical = 12.dp)) {
        Column(Modifier.weight(1f)) {
            Text(title, color = ColorTokens.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.W600)
            if (subtitle != null) Text(subtitle, color = ColorTokens.TextSecondary, fontSize = 12.sp)
        }
        if (value != null) Text(value, color = ColorTokens.TextPrimary, fontSize = 14.sp)
    }
}

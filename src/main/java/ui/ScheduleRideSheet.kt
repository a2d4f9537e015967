package ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppButton
import app.ui.locals.LocalLocalization
import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime

/** The taxi calendar: the day and the time a ride is booked for. */
object ScheduleRideSheet {
    /**
     * The bookable [dates], and the [times] of the one picked; picking calls [onDate] or [onTime],
     * and the sheet ends with [onConfirm] (only with a day and a time picked) or [onCancel] (a ride
     * now). [confirmEnabled] lets the rider confirm.
     */
    @Composable
    @JvmStatic
    fun content(
        dates: List<ScheduledDate>,
        times: List<ScheduledTime>,
        selectedDate: ScheduledDate?,
        selectedTime: ScheduledTime?,
        onDate: (Any?) -> Any?,
        onTime: (Any?) -> Any?,
        onConfirm: () -> Any?,
        onCancel: () -> Any?,
        confirmEnabled: Boolean,
    ) {
        val strings = LocalLocalization.current
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                for (date in dates) AppButton(date.formattedDate, onClick = { onDate(date) }, selected = date == selectedDate)
            }
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                for (time in times) AppButton(time.title, onClick = { onTime(time) }, selected = time == selectedTime)
            }
            Row {
                AppButton(strings["taxi.schedule.now"], onClick = { onCancel() })
                AppButton(strings["taxi.schedule.confirm"], onClick = { onConfirm() }, enabled = confirmEnabled && selectedDate != null && selectedTime != null)
            }
        }
    }
}

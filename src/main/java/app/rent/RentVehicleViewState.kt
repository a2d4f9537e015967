package app.rent

import app.ui.systembars.ButtonState
import app.ui.systembars.UiMarker
import calendar.CalendarDay

/**
 * Holds the rent calendar screen state; dialog is typed Nothing?, so it can only be null.
 */
data class RentVehicleViewState(
    val showAvailableCarsButton: ButtonState,
    val months: List<CalendarMonth>,
    val startDay: CalendarDay?,
    val endDay: CalendarDay?,
    val currentDay: CalendarDay?,
    val maxDay: CalendarDay?,
    val isConfirmButtonLoading: Boolean,
    val dialog: Nothing? = null
) : UiMarker

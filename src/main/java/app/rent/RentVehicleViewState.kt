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
) : UiMarker {
    companion object {
        /**
         * copy, as Java callers write it (the months are kept): a value is taken where its field's
         * bit in [mask] is clear (bit 0 showAvailableCarsButton, 2 startDay, 3 endDay,
         * 4 currentDay, 5 maxDay, 6 isConfirmButtonLoading), else the state's own stays.
         */
        @JvmStatic
        fun copy(
            state: RentVehicleViewState,
            showAvailableCarsButton: ButtonState?,
            startDay: CalendarDay?,
            endDay: CalendarDay?,
            currentDay: CalendarDay?,
            maxDay: CalendarDay?,
            isConfirmButtonLoading: Boolean,
            mask: Int,
        ): RentVehicleViewState = state.copy(
            showAvailableCarsButton = if (mask and 1 == 0) showAvailableCarsButton!! else state.showAvailableCarsButton,
            startDay = if (mask and 4 == 0) startDay else state.startDay,
            endDay = if (mask and 8 == 0) endDay else state.endDay,
            currentDay = if (mask and 16 == 0) currentDay else state.currentDay,
            maxDay = if (mask and 32 == 0) maxDay else state.maxDay,
            isConfirmButtonLoading = if (mask and 64 == 0) isConfirmButtonLoading else state.isConfirmButtonLoading,
        )
    }
}

package app.rent

import timestamps.TimestampValue
import tormevan.rider.data.app.RiderSettings
import settingsflow.SettingsRequest
import flows.FlowAwaiter
import datetime.DateTimeConverter
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * All dates are resolved in the device's default time zone, so calendar days follow the device
 * setting.
 */
internal suspend fun RentCalendarViewModel.setupCalendar() {
    // 1. Collect clock ticks to get the current time.
    val timeCollector = clock.flowCollector()
    val currentTimestamp: TimestampValue = FlowAwaiter.await(timeCollector)
    val currentLocalTime = DateTimeConverter.convert(currentTimestamp)
    val startTime = currentLocalTime.atZone(ZoneId.systemDefault())

    // 2. App settings.
    val settingsAwaiter = SettingsRequest(settingsStore.settingsFlow(), 1)
    val settings = FlowAwaiter.await(settingsAwaiter) as RiderSettings

    // 3. Selected start day.
    val selectedStart = dialogArgs.startDateTime
    val startInstant = LocalDateTime.parse(selectedStart).atZone(ZoneId.systemDefault())

    // 4. Selected end day.
    val selectedEndDateTime = dialogArgs.endDateTime
    val endInstant = LocalDateTime.parse(selectedEndDateTime).atZone(ZoneId.systemDefault())
    // This is passed as the end-day argument. The lambda receives now as thirdArg, settings as
    // fourthArg and the start instant as fifthArg.
    val endCalendarDay = toCalendarDay(endInstant)

    // 5. Update the state.
    updateState(null, RentCalendarLambda(
        this,
        endCalendarDay,
        startTime,
        settings,
        startInstant
    ))
}

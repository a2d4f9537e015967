/*
 * Turns calendar dialog arguments into a navigation command via RouteArguments and the calendar's
 * route pattern.
 */
package app.ui

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs

/** Opens the rental calendar. */
object CalendarNavigator {
    fun destination(args: CalendarDialogArgs): NavCommand =
        RouteArguments.command("calendarRoute/{argumentPlaceholder}", args)

    /**
     * Same command as destination gives.
     */
    fun command(args: CalendarDialogArgs): NavCommand = destination(args)
}

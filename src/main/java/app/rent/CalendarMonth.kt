package app.rent

/** The rent screen's state names [app.calendar.CalendarMonth] from this package. */
typealias CalendarMonth = app.calendar.CalendarMonth

package calendar

/** The rental calendar's opener as the code of this package names it. */
typealias CalendarNavigator = app.ui.CalendarNavigator

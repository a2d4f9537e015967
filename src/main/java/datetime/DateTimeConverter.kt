package datetime

/** The rental calendar's name for [app.time.DateTimeConverter]. */
typealias DateTimeConverter = app.time.DateTimeConverter

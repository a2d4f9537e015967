package country

/** The country picker's and the form's name for [app.country.Country]. */
typealias Country = app.country.Country

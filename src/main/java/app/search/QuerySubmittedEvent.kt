package app.search

/** The rider submitted the search field's [query]. */
class QuerySubmittedEvent(@JvmField val query: String)

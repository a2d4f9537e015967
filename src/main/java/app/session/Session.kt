package app.session

/** A rider's session, known by its [key]. */
data class Session(val key: String)

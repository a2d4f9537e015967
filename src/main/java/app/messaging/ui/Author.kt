package app.messaging.ui

/** Who wrote a message. */
data class Author(val id: String, val name: String)

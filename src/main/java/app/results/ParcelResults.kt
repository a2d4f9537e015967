package app.results

/** A result that carries nothing. */
object EmptyResult

/** A result that carries a message for the rider. */
data class MessageResult(val message: String?)

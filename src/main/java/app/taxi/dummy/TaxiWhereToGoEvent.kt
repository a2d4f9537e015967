package app.taxi.dummy

/** Reopens the where-to-go screen (through its placeholder route). */
object TaxiWhereToGoEvent {
    @JvmField
    val instance: TaxiWhereToGoEvent = this
}

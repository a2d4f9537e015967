package app.navigation

/** The rental location screen's one event: it is done, and the graph pops it. Every instance is the same event. */
open class RentSelectLocationEvent protected constructor() {
  override fun equals(other: Any?): Boolean = other is RentSelectLocationEvent

  override fun hashCode(): Int = RentSelectLocationEvent::class.hashCode()

  companion object {
    @JvmField
    val instance = RentSelectLocationEvent()
  }
}

/** The location was picked: the rental location screen's event, under the name the zone list sends it by. */
object SelectionEvent : RentSelectLocationEvent()

package app.navigation

/** The rental location screen's one event: it is done, and the graph pops it. */
class RentSelectLocationEvent private constructor() {
  companion object {
    @JvmField
    val instance = RentSelectLocationEvent()
  }
}

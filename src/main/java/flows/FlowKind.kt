package flows

import tormevan.rider.data.app.ControlFlow

/** The services of home's switcher, under the names the settings' flows and the routes' arguments use. */
enum class FlowKind : rides.ControlFlowState {
  TAXI,
  SHARING,
  RENTAL;

  companion object {
    /** The kind of a flow of the settings, or null for a flow this app does not offer. */
    fun from(flow: ControlFlow): FlowKind? = entries.firstOrNull { it.name.equals(flow.type, ignoreCase = true) }
  }
}

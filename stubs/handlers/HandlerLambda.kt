// Stand-ins for a placement lambda of the copied layout code (kind 23 places its placeable at an offset that may change) and Stripe's pending redirect action.
package handlers

import androidx.compose.ui.layout.Placeable
import container.OffsetState

class HandlerLambda(private val kind: Int, private val placeable: Placeable, private val offsetState: OffsetState) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
    placeable.placeRelative(offsetState.offset.value)
  }
}

/** An action that waits for the rider, by its [name]. */
data class PendingAction(val name: String)

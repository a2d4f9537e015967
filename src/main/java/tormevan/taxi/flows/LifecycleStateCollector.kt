/*
 * Sends the view model's mapEventFlow values to a DispatchingCollector built from the store, the
 * context and a Compose state.
 */
package tormevan.taxi.flows

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.taxi.TaxiHomeViewModel
import ui.DispatchingCollector

class LifecycleStateCollector(
    val flow: TaxiHomeViewModel,
    val lifecycle: Lifecycle,
    val store: TaxiLookingDriverViewModel,
    val context: Context,
    val state: MutableState<Any?>
){
    suspend operator fun invoke(scope: CoroutineScope) {
        // Collection pauses below STARTED and resumes when the lifecycle returns to STARTED, so
        // events reach the collector only while the screen is visible.
        flow.mapEventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(
            DispatchingCollector(
                store,
                context,
                state,
                7
            )

        )
    }
}

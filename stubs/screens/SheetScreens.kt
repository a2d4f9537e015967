// Stand-ins for the contents of Stripe's payment sheet's screens (a payment service, not rebuilt): each takes its modifier and shows a text of its model where it has one (the progress screen its progress); and the primary button's state.
package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.PaymentMethodStore
import details.SourceModel
import sessions.ActionRepository
import sessions.DefaultButtonStyle
import sessions.SessionModel
import sessions.TextModel
import state.FlowSource

object SessionScreen {
    @JvmStatic
    @Composable
    fun Content(session: SessionModel, modifier: Modifier) {
        Box(modifier)
    }
}

object CloseableScreen {
    @JvmStatic
    @Composable
    fun Content(source: SourceModel) {
        Box(Modifier)
    }
}

object ComposedScreen {
    @JvmStatic
    @Composable
    fun Content(repository: ActionRepository, action: FlowSource, modifier: Modifier) {
        Box(modifier)
    }
}

object TextScreen {
    @JvmStatic
    @Composable
    fun Content(model: TextModel, modifier: Modifier) {
        Box(modifier) { Text(model.text) }
    }
}

object ProgressScreen {
    /** The progress of the bank payment that [store] carries out. */
    @JvmStatic
    @Composable
    fun Content(store: PaymentMethodStore) {
        Box(Modifier) { CircularProgressIndicator() }
    }
}

/** The primary button: shown or not, enabled or not, in its style. */
data class ButtonState(val visible: Boolean, val enabled: Boolean, val style: DefaultButtonStyle)

object ActionButtons {
    @JvmStatic
    fun state(visible: Boolean, enabled: Boolean, style: DefaultButtonStyle): ButtonState = ButtonState(visible, enabled, style)
}

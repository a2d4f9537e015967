package lambdas

import androidx.compose.runtime.Composer
import app.compose.bridge.NoInternetDialogKt
import connectivity.NoInternetViewModel

/**
 * Composes one of the app's composables again with the arguments it ran with, as the scope that
 * recomposes it asks: kind 5 is the no-internet dialog with its view model.
 */
class ComposableRestartLambda(private val changed: Int, private val kind: Int, private val argument: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 5) {
            NoInternetDialogKt.NoInternetDialog(argument as NoInternetViewModel, composer, L0.r_2.g0(changed or 1))
        }
    }
}

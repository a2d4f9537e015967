package app.compose.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.AppButton
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString

// The camera overlay's buttons, called with the caller's composer as the photo review's Java
// lambdas (app.dravetor.ContentLambda and VisibilityLambda, mode 1) call them.

/** The overlay's main action: takes the photo ([onClick]). */
@JvmName("PrimaryButton")
fun takeButton(onClick: () -> Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        AppButton(rememberMappedString(LocalLocalization.current, "park.proof.take"), { onClick() })
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** The overlay's second action: closes the camera ([onClick]), while [enabled]. */
@JvmName("SecondaryButton")
fun closeButton(changed: Int, composer: Composer, onClick: () -> Any?, enabled: Boolean) {
    val content: @Composable () -> Unit = {
        AppButton(rememberMappedString(LocalLocalization.current, "close.button"), { onClick() }, enabled = enabled, isActive = false)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

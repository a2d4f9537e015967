package app.compose.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.AppButton
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString

// The capture controls' buttons, called with the caller's composer as the photo review's Java
// lambdas (app.dravetor.ContentLambda and VisibilityLambda, modes other than 0 and 1) call them.

/** The controls' main action: takes the picture ([onClick]), while [enabled]. */
@JvmName("PrimaryButton")
fun captureButton(changed: Int, composer: Composer, onClick: () -> Any?, enabled: Boolean) {
    val content: @Composable () -> Unit = {
        AppButton(rememberMappedString(LocalLocalization.current, "scan.id.capture"), { onClick() }, enabled = enabled)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** The controls' second action: cancels the capture ([onClick]), while [enabled]. */
@JvmName("SecondaryButton")
fun cancelButton(changed: Int, composer: Composer, onClick: () -> Any?, enabled: Boolean) {
    val content: @Composable () -> Unit = {
        AppButton(rememberMappedString(LocalLocalization.current, "prompt_cancel"), { onClick() }, enabled = enabled, isActive = false)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import java.io.File

// The photo review's pieces, called with the caller's composer as the review's Java lambdas
// (app.dravetor.ContentLambda, VisibilityLambda and RetakeButtonContent) call them.

/** The review's main action: uses the photo taken ([onClick]), while [enabled]. */
@JvmName("PrimaryButton")
fun confirmButton(changed: Int, composer: Composer, onClick: () -> Any?, enabled: Boolean) {
    val content: @Composable () -> Unit = {
        AppButton(rememberMappedString(LocalLocalization.current, "park.proof.confirm"), { onClick() }, enabled = enabled)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** The review's second action: takes the photo again ([onClick]), while [enabled]. */
@JvmName("SecondaryButton")
fun retakeButton(changed: Int, composer: Composer, onClick: () -> Any?, enabled: Boolean) {
    val content: @Composable () -> Unit = {
        AppButton(rememberMappedString(LocalLocalization.current, "park.proof.retake"), { onClick() }, enabled = enabled, isActive = false)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/**
 * A photo under review, at the bottom of its box [scope]: the photo's name, [retakeText] that
 * runs [onRetake] and [label] that runs [onConfirm] (enabled while the photo is [selected]), a
 * progress indicator instead of them while [isLoading], a cancel ([onCancel]) unless the photo
 * [isRequired], and a close ([onDismiss]) at the box's top. Bit i of defaults set means parameter
 * i (scope is 0) takes its default.
 */
fun PhotoReviewContent(
    scope: BoxScope,
    file: File,
    selected: Boolean,
    retakeText: String,
    onRetake: () -> Any?,
    label: String,
    onConfirm: () -> Any?,
    onCancel: () -> Any?,
    onDismiss: () -> Any?,
    isRequired: Boolean,
    isLoading: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    val content: @Composable () -> Unit = {
        val strings = LocalLocalization.current
        with(scope) {
            Column(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SettingsText(file.name)
                if (given(10) && isLoading) {
                    CircularProgressIndicator()
                } else {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        AppButton(retakeText, { onRetake() }, isActive = false)
                        AppButton(label, { onConfirm() }, enabled = !given(2) || selected)
                    }
                    if (!(given(9) && isRequired)) {
                        AppButton(rememberMappedString(strings, "prompt_cancel"), { onCancel() }, isActive = false)
                    }
                }
            }
            AppButton(rememberMappedString(strings, "close.button"), { onDismiss() }, Modifier.align(Alignment.TopEnd), isActive = false)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/*
 * Adds a lifecycle observer for as long as this composable stays in composition, and shows the
 * model's title as plain text.
 */
@file:JvmName("LifecycleScreenKt")

package app.compose.bridge

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import screens.ScreenModel

/** [model]'s title; each time [lifecycle] resumes, [onResume] runs (the screen refreshes what it shows). */
@Composable
fun LifecycleScreen(model: ScreenModel, onResume: () -> Any?, lifecycle: Lifecycle) {
    // The effect is keyed on lifecycle, so a new lifecycle removes the old observer and adds a
    // fresh one. onDispose removes the observer when the screen leaves.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) onResume() }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    Text(model.title)
}

/*
 * Draws the end-ride parking-photo screen from the view model's state and capturing flows, and
 * sends every tap back to the view model. On its first run an effect either closes the screen or
 * starts collecting captureFlow with a PhotoFileCollector that uses the remembered ImageCapture. A
 * saved photo goes to onPhotoSaved and a failure goes to onPhotoFailed with the localized error
 * text. Files that capture() queues wait in the view model's unlimited channel until this
 * collector takes them. The bottom control is picked by an ordered series of checks.
 */
package app.ridefinish

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.camera.core.CameraDevice
import androidx.camera.core.ImageCapture
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.dispatch2.CallbackDispatcher
import app.dravetor.PhotoFileCollector
import app.rent.RideEntryStartAction
import app.ride.navigation.NavigationRouteAction
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/** The content of endRidePhotoRoute. */
object EndRidePhotoComposables {
    /**
     * The scope and back stack entry are ignored, and the screen gets no view model, so it
     * resolves the route's own.
     */
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { EndRidePhotoScreen() }
}

/**
 * The parking photo screen: a row for each photo asked for (tap one to select it), the selected
 * one taken with the device's camera, then shown to retake or confirm; End ride once all are
 * confirmed. A device without a camera closes the screen. Without [viewModel], the route's own is
 * used.
 */
@Composable
fun EndRidePhotoScreen(viewModel: EndRidePhotoViewModel? = null) {
    // hiltViewModel scopes the model to the current back stack entry, so each recomposition gets
    // the same instance.
    val model = viewModel ?: hiltViewModel<EndRidePhotoViewModel>()
    val context = LocalContext.current
    val strings = LocalLocalization.current
    // The error text is resolved here, during composition, because onPhotoFailed receives it later
    // from the collector's callback.
    val errorMessage = rememberMappedString(strings, "general.error.message")
    // remember keeps a single ImageCapture across recompositions, so the collector started in the
    // effect keeps using the object the screen built.
    val camera = remember { ImageCapture.Builder().build() }
    val scope = rememberCoroutineScope()
    // The effect is keyed on model, so it restarts only when a different view model arrives, and
    // that restart cancels the earlier collection.
    LaunchedEffect(model) {
        if (!CameraDevice.present) {
            // The effect returns right after closing the screen, so captureFlow is never
            // collected.
            NavigationRouteAction(0, model, EndRidePhotoViewModel::class.java, "close", "close()V", 0, 16).invoke()
            return@LaunchedEffect
        }
        // collect suspends for as long as the effect lives. Each queued File is handed to the
        // collector, and an error is cast to Exception and passed to onPhotoFailed, which clears
        // capturing.
        @Suppress("UNCHECKED_CAST")
        model.captureFlow.collect(
            PhotoFileCollector(
                camera,
                context,
                CallbackDispatcher(1, model, EndRidePhotoViewModel::class.java, "onPhotoSaved", "onPhotoSaved(Ljava/lang/String;)V", 0, 14),
                { error: Any? -> model.onPhotoFailed(error as Exception, errorMessage) },
                0,
            )
                as FlowCollector<File>,
        )
    }
    // Both flows become Compose state, so any state update or capturing change recomposes the
    // screen.
    val state by model.stateHolder.state.collectAsState()
    val capturing by model.capturing.collectAsState()
    // getOrNull turns an out-of-range index, such as 0 with no slots, into null instead of
    // throwing.
    val selected = state.photoSlots.getOrNull(state.selected)
    ScreenSurface(Modifier.fillMaxSize()) {
        Column {
            TopBar(rememberMappedString(strings, "park.proof.title"), {
                NavigationRouteAction(0, model, EndRidePhotoViewModel::class.java, "onBackClick", "onBackClick()V", 0, 13).invoke()
            })
            Column(
                Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Rows follow slot order, so tapping the third row selects index 2.
                state.photoSlots.forEachIndexed { index, slot ->
                    Row(Modifier.fillMaxWidth().clickable {
                        CallbackDispatcher(1, model, EndRidePhotoViewModel::class.java, "selectPhoto", "selectPhoto(I)V", 0, 15).invoke(index)
                    }, horizontalArrangement = Arrangement.SpaceBetween) {
                        SettingsText(slot.title)
                        // Only the last path segment is shown, so images_tmp/123.jpg reads
                        // 123.jpg. A slot with no file shows empty text.
                        SettingsText(slot.file?.let { File(it).name } ?: "")
                    }
                }
                when {
                    // The spinner comes first, so no button is shown while a send or a capture is
                    // in flight. canSubmit is checked before the per-photo cases, so End ride
                    // replaces retake and confirm once every slot is confirmed.
                    state.submitting || capturing -> CircularProgressIndicator()
                    // The photos go back to the end-ride screen once all are confirmed (the merged action's case 4).
                    state.canSubmit -> AppButton(rememberMappedString(strings, "ride.end"), { RideEntryStartAction(model, scope, context, 4).invoke() }, Modifier.fillMaxWidth())
                    // With no slot selected, no control is drawn.
                    selected == null -> {}
                    // A selected slot without a file offers take, which queues a new file for the
                    // collector.
                    selected.file == null -> AppButton(rememberMappedString(strings, "park.proof.take"), { model.capture(context) })
                    else -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        AppButton(rememberMappedString(strings, "park.proof.retake"), model::retake, isActive = false)
                        // Confirm marks the slot confirmed only if it has a file, then selects the
                        // first unconfirmed slot. With three slots and slot 1 still open,
                        // confirming slot 0 selects 1.
                        AppButton(rememberMappedString(strings, "park.proof.confirm"), model::confirm)
                    }
                }
            }
        }
    }
}

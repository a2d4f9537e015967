/*
 * Shows the damage photo screen of reportDraveTorRoute and ties it to its view model. One effect
 * per view model launches the route's coroutine, checks for a camera, and then feeds the view
 * model's load flow into a collector that saves photos through the remembered ImageCapture and
 * reports back through onPhotoSaved or onPhotoFailed. The layout reads two state flows: the photo
 * under review picks between the take and review branches, and the busy flag swaps the take button
 * for a spinner.
 */
package app.dravetor

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.camera.core.CameraDevice
import androidx.camera.core.ImageCapture
import androidx.navigation.NavBackStackEntry
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.carlist.DispatchAction
import app.dispatch2.CallbackDispatcher
import app.payment3.WebPaymentNavigationCallbacks
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.SettingsText
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nocamera.NoCameraFoundViewModel
import java.io.File

/** The content of reportDraveTorRoute. */
object ReportDraveTorComposables {
    /**
     * Ignores the back-stack entry and passes no view model, so the screen takes the one that Hilt
     * scopes to the route.
     */
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ReportDraveTorScreen() }
}

/**
 * The damage photo screen: takes a photo with the device's camera, then shows it for review, to
 * retake or to confirm. A device without a camera opens the no-camera dialog, whose result closes the
 * screen. Without [viewModel], the route's own is used.
 */
@Composable
fun ReportDraveTorScreen(viewModel: ReportDraveTorViewModel? = null) {
    val model = viewModel ?: hiltViewModel<ReportDraveTorViewModel>()
    val context = LocalContext.current
    val strings = LocalLocalization.current
    // Remembered so that the same capture use case outlives recompositions and the collector
    // always works with one instance.
    val camera = remember { ImageCapture.Builder().build() }
    // Created once per view-model store owner and given the screen's own navigation.
    val noCamera = viewModel { NoCameraFoundViewModel(model.navigation) }
    // Keyed on the model, so a different view model restarts the launch, the camera check and the
    // collection.
    LaunchedEffect(model) {
        @Suppress("UNCHECKED_CAST")
        launch(block = ReportRouteCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
        if (!CameraDevice.present) {
            WebPaymentNavigationCallbacks(24, noCamera)()
        }
        // collect suspends this effect for as long as the flow runs, which is why the route
        // coroutine is launched and the camera is checked before it.
        @Suppress("UNCHECKED_CAST")
        model.loadFlow.collect(
            PhotoFileCollector(
                camera,
                context,
                CallbackDispatcher(1, model, ReportDraveTorViewModel::class.java, "onPhotoSaved", "onPhotoSaved(Ljava/lang/String;)V", 0, 4),
                CallbackDispatcher(1, model, ReportDraveTorViewModel::class.java, "onPhotoFailed", "onPhotoFailed(Ljava/lang/Exception;)V", 0, 5),
                0,
            )
                as FlowCollector<Any?>,
        )
    }
    // Null means that no photo is under review yet.
    @Suppress("UNCHECKED_CAST")
    val photo by (model.photoFlow as StateFlow<File?>).collectAsState()
    @Suppress("UNCHECKED_CAST")
    val busy by (model.retakeFlow as StateFlow<Boolean>).collectAsState()
    ScreenSurface(Modifier.fillMaxSize()) {
        Column(
            Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (photo == null) {
                SettingsText(rememberMappedString(strings, "park.proof.title"))
                if (busy) {
                    CircularProgressIndicator()
                } else {
                    AppButton(rememberMappedString(strings, "park.proof.take"), { DispatchAction(3, model, context).invoke() })
                }
            } else {
                // photo was checked above, but a delegated property cannot be smart-cast, so the
                // assertion is needed.
                SettingsText(photo!!.name)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Retake clears the photo state, which sends the layout back to the take
                    // branch on the next recomposition.
                    AppButton(rememberMappedString(strings, "park.proof.retake"), model::retake, isActive = false)
                    AppButton(rememberMappedString(strings, "park.proof.confirm"), model::confirm)
                }
            }
        }
    }
}

package app.ui.navigation

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.codeinput.CodeInputArgs
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import tormevan.app.RiderApp

/** The content of scanCodeRoute. */
object ScanCodeComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScanCodeScreen() }
}

/** What the scanner shows: its [title], and whether the flash is on. */
data class ScanCodeViewState(@JvmField val title: String, @JvmField val isFlashOn: Boolean)

/**
 * The code scanner: the camera's frames go to the code reader until it reads a code (a vehicle's,
 * or a promo code), which goes to the screen that opened the scanner as it closes. The flash can be turned on and off.
 */
@Composable
fun ScanCodeScreen() {
    val context = LocalContext.current
    val navigator = remember { (context.applicationContext as RiderApp).component.navigatorProvider.get() }
    val strings = LocalLocalization.current
    var state by remember { mutableStateOf(ScanCodeViewState("scan.code.title", false)) }
    DisposableEffect(navigator) {
        val analysis = ImageAnalysis.Builder().build()
        var read = false
        analysis.setAnalyzer(context.mainExecutor) { image ->
            val code = CodeReader.read(image)
            image.close()
            if (code != null && !read) {
                read = true
                analysis.clearAnalyzer()
                closeWith(navigator, code)
            }
        }
        onDispose { analysis.clearAnalyzer() }
    }
    ScreenSurface(Modifier.fillMaxSize()) {
        Column {
            TopBar(rememberMappedString(strings, state.title), { navigator.navigate(NavRouteCommand(ROUTE, true)) })
            Column(
                Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SettingsText(rememberMappedString(strings, "scan.code.hint"))
                val flashOff = rememberMappedString(strings, "scan.code.flash.off")
                val flashOn = rememberMappedString(strings, "scan.code.flash.on")
                AppButton(
                    if (state.isFlashOn) flashOff else flashOn,
                    { state = ScanCodeViewState(state.title, !state.isFlashOn) },
                    isActive = false,
                )
                // The vehicle's code typed by hand instead.
                AppButton(
                    rememberMappedString(strings, "code.input.title"),
                    { navigator.navigate(RouteArguments.command("codeInputRoute/{argumentPlaceholder}", CodeInputArgs())) },
                    isActive = false,
                )
            }
        }
    }
}

private const val ROUTE = "scanCodeRoute/{argumentPlaceholder}"

/**
 * Closes the scanner, then hands the code read to the screen that opened it (home's Scan, or the
 * promo code's), so that what that screen opens in turn comes after the close.
 */
private fun closeWith(navigator: Navigator, code: String) {
    navigator.navigate(NavRouteCommand(ROUTE, true, NavigationResult("ScanCodeNavigationResult", null, ScanCodeResult(code, true))))
}

/** Reads QR codes from camera frames. */
object CodeReader {
    private val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))

    /** The text of the QR code in the frame's luminance plane; null when the frame holds none. */
    fun read(image: ImageProxy): String? {
        val buffer = image.planes[0].buffer.duplicate()
        val luminance = ByteArray(buffer.remaining()).also { buffer.get(it) }
        val source = PlanarYUVLuminanceSource(luminance, image.planes[0].rowStride, image.height, 0, 0, image.width, image.height, false)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
        } catch (e: NotFoundException) {
            null
        }
    }
}


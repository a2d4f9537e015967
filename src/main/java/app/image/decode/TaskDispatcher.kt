package app.image.decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import codeinput.CodeInputViewModel
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ExceptionCatchingSource
import coil.decode.ExifUtils
import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecoder
import coil.decode.ResourceMetadata
import coil.decode.SvgDecoder
import coil.drawable.MovieDrawable
import coil.size.Scale
import coil.size.Size
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.maps.model.LatLng
import comment.CommentViewModel
import app.reflect.Callable
import app.support.ui.TextProvider
import app.compose.lambdas.CoreConfig
import diff.DiffItem
import endride.EndRideViewModel
import flagstate.FlagStateViewModel
import app.garravex.viewmodel.JoinFleetViewModel
import flowops.MappedFlow
import flows.ViewModelFlows
import graphics.dimensionToPx
import graphics.isHardware
import graphics.isHardwareConfig
import imageutils.AnimationCallback
import imageutils.toPx
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation
import java.net.URLDecoder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.location2.LocationObserver
import loyalty.LoyaltyViewModel
import mapstate.MapState
import app.reflect.Annotated
import navigation.NavigationCommand
import app.navigation2.NavRouteCommand
import okio.buffer
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import tormevan.rider.data.payment.InputField
import app.ridefinish.ClickEventAction
import app.ridefinish.EndRidePhotoViewModel
import app.taxi.callbacks.TaxiScheduledRidesViewModel
import serialization.SerializerRegistry
import startride.StartRideViewModel
import app.taxi2.StationMapViewModel
import support.SupportViewModel
import taxi.TaxiViewModel
import valuefactory.ValueFactory
import weblink.WebRouteViewModel
import webview.WebViewViewModel
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Runs the deferred action selected by [kind] against [payload].
 */
class TaskDispatcher(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {
    /**
     * Each branch casts payload to the one type its kind expects, so a mismatched payload fails
     * with a ClassCastException. Branches that only cause a side effect return Unit, and the
     * others return the value they compute.
     */
    override operator fun invoke(): Any? {
        val unit = Unit
        val context: Context? = null
        return when (kind) {
            // Kinds 0, 12, 13, 17 and 20 to 23 share one pattern: they clear a loading flag on
            // their view model and return Unit.
            0 ->{
                (payload as RideHistoryDetailsViewModel)._loadingFlow.value = false
                unit
            }
            1 ->{
                (payload as CodeInputViewModel).code
            }
            2 ->{
                (payload as TextProvider).content()
                unit
            }
            3 ->{
                (payload as Callable).call()
            }
            4 ->{
                (payload as NavRouteCommand)._state.flow.value as Boolean
            }
            5 ->{
                (payload as CoreConfig).lazyValue.value
            }
            6 ->{
                // The new state wraps the field's current value with the default selection, so
                // later edits to the state do not write back to the field.
                mutableStateOf(TextFieldValue((payload as InputField).value))
            }
            7 ->{
                // One Options object is reused for both the bounds pass and the real decode, and
                // the fields are switched between the two passes.
                val options = BitmapFactory.Options()
                val decoder = payload as BitmapFactoryDecoder
                val imageSource = decoder.source
                // Read failures are recorded on the wrapper instead of propagating through
                // BitmapFactory, so each stage below checks the wrapper's exception and rethrows
                // it.
                val safeSource = ExceptionCatchingSource(imageSource.source())
                val safeBufferedSource = safeSource.buffer()
                // Read only the bounds first, on a peeked copy of the stream.
                options.inJustDecodeBounds = true
                // Peeking leaves the buffered bytes unconsumed, so the full decode later starts
                // again from the first byte.
                BitmapFactory.decodeStream(safeBufferedSource.peek().inputStream(), null, options)
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                // outMimeType comes from the bounds pass, and the rotation and flip returned here
                // drive the config choice, the swapped source dimensions and the final reverse
                // transformation.
                val exifData = ExifUtils.getExifData(options.outMimeType, safeBufferedSource, decoder.exifOrientationPolicy)
                safeSource.exception?.let { throw it }
                options.inMutable = false
                val decodeOptions = decoder.options
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                var config = decodeOptions.config
                // Rotation or flipping is undone afterwards on the decoded bitmap, so a missing or
                // hardware config is replaced with ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so the downgrade is limited to JPEG.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose own config is RGBA_F16 keeps that config unless HARDWARE was
                // requested, which avoids losing its wide range.
                options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.metadata
                val resources = decodeOptions.context.resources
                val size = decodeOptions.size
                // A resource loaded at original size is scaled only by density: from the
                // resource's density to the display's density.
                if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = resources.displayMetrics.densityDpi
                } else if (options.outWidth <= 0 || options.outHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // Source dimensions as seen after undoing the EXIF rotation.
                    val srcWidth = if (rotationDegrees == 90 || rotationDegrees == 270) options.outHeight else options.outWidth
                    val srcHeight = if (rotationDegrees == 90 || rotationDegrees == 270) options.outWidth else options.outHeight
                    val scale = decodeOptions.scale
                    val dstWidth = if (size == Size.ORIGINAL) srcWidth else toPx(size.width, scale)
                    val dstHeight = if (size == Size.ORIGINAL) srcHeight else toPx(size.height, scale)
                    // Integer division gives 0 when the source is smaller than the target, and
                    // highestOneBit(0) is 0. The clamp below turns that into 1.
                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    // Example 4000x3000 into 1000x1000: the width sample is 4 and the height
                    // sample is 2. FIT takes 4 and FILL takes 2.
                    var sampleSize = when (scale) {
                        Scale.FILL -> min(widthSampleSize, heightSampleSize)
                        Scale.FIT -> max(widthSampleSize, heightSampleSize)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sampleSizeDouble = sampleSize.toDouble()
                    val widthScale = dstWidth / (srcWidth / sampleSizeDouble)
                    val heightScale = dstHeight / (srcHeight / sampleSizeDouble)
                    // Continuing the example: with FIT at sample 4, the scales are 1.0 and 1.33,
                    // and the minimum is 1.0, so there is no scaling. With FILL at sample 2, the
                    // scales are 0.5 and 0.67, and the maximum is 0.67, so the bitmap is scaled
                    // down.
                    var scaleFactor = when (scale) {
                        Scale.FILL -> max(widthScale, heightScale)
                        Scale.FIT -> min(widthScale, heightScale)
                    }
                    // With inexact sizes allowed, the bitmap is never scaled up beyond its sampled
                    // size.
                    if (decodeOptions.allowInexactSize && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    options.inScaled = scaleFactor != 1.0
                    if (options.inScaled) {
                        // Express the scale through the density pair.
                        if (scaleFactor > 1.0) {
                            // The density ratio inTargetDensity/inDensity equals scaleFactor.
                            // Putting Int.MAX_VALUE on one side keeps the rounding error of the
                            // ratio small. For example, 0.67 gives target density MAX*0.67 over
                            // MAX.
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                }
                // use closes the buffered source, and with it the wrapped source, once decoding
                // finishes or throws.
                val decodedBitmap: Bitmap? = safeBufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                safeSource.exception?.let { throw it }
                checkNotNull(decodedBitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // The density is set to the display density so that BitmapDrawable draws the
                // bitmap at its pixel size.
                decodedBitmap.density = resources.displayMetrics.densityDpi
                val bitmap = ExifUtils.reverseTransformations(decodedBitmap, exifData)
                // The result is marked as sampled whenever the image was subsampled or
                // density-scaled.
                DecodeResult(BitmapDrawable(resources, bitmap), options.inSampleSize > 1 || options.inScaled)
            }
            8 ->{
                val decoder = payload as GifDecoder
                // With a minimum frame delay enforced, the stream is wrapped so that frame delays
                // are rewritten before Movie parses them.
                val bufferedSource = if (decoder.enforceMinimumFrameDelay) {
                    FrameDelayRewritingSource(decoder.source.source()).buffer()
                } else {
                    decoder.source.source()
                }
                val movie: Movie? = bufferedSource.use { Movie.decodeStream(it.inputStream()) }
                // A null movie, or one with a non-positive size, is treated as a decode failure.
                check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }
                val decodeOptions = decoder.options
                // Opaque GIFs can drop to RGB_565 when allowed. A hardware config is replaced
                // because MovieDrawable renders frames into a software bitmap.
                val config = if (movie.isOpaque && decodeOptions.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (isHardwareConfig(decodeOptions.config)) {
                    Bitmap.Config.ARGB_8888
                } else {
                    decodeOptions.config
                }
                val drawable = MovieDrawable(movie, config, decodeOptions.scale)
                val parameters = decodeOptions.parameters
                // With no repeat-count parameter the count is -1.
                drawable.setRepeatCount(parameters.value<Int>("coil#repeat_count") ?: -1)
                val onStart = parameters.value<() -> Unit>("coil#animation_start_callback")
                val onEnd = parameters.value<() -> Unit>("coil#animation_end_callback")
                // A callback is registered only when at least one of the start or end callbacks
                // was supplied.
                if (onStart != null || onEnd != null) {
                    drawable.registerAnimationCallback(AnimationCallback(onStart, onEnd))
                }
                drawable.setAnimatedTransformation(
                    parameters.value<RoundedCornersAnimatedTransformation>("coil#animated_transformation")
                )
                // GIFs are never reported as sampled.
                DecodeResult(drawable, false)
            }
            9 ->{
                val decoder = payload as SvgDecoder
                val svg = decoder.source.source().use { SVG.getFromInputStream(it.inputStream()) }
                val viewBox: RectF? = svg.documentViewBox
                val svgWidth: Float
                val svgHeight: Float
                // The view box size is used only when it is requested and present. Otherwise the
                // document's width and height are used, and either may be 0 or negative when
                // missing.
                if (decoder.useViewBoundsAsIntrinsicSize && viewBox != null) {
                    svgWidth = viewBox.width()
                    svgHeight = viewBox.height()
                } else {
                    svgWidth = svg.documentWidth
                    svgHeight = svg.documentHeight
                }
                val decodeOptions = decoder.options
                val scale = decodeOptions.scale
                val size = decodeOptions.size
                // Fall back to 512px for an SVG without intrinsic dimensions.
                val (dstWidth, dstHeight) = if (size == Size.ORIGINAL) {
                    Pair(if (svgWidth > 0f) svgWidth else 512f, if (svgHeight > 0f) svgHeight else 512f)
                } else {
                    Pair(dimensionToPx(size.width, scale), dimensionToPx(size.height, scale))
                }
                val bitmapWidth: Int
                val bitmapHeight: Int
                // Example: for a 100x50 SVG into 300x300, the width ratio is 3 and the height
                // ratio is 6. FIT gives 300x150, and FILL gives 600x300.
                if (svgWidth > 0f && svgHeight > 0f) {
                    val widthPercent = dstWidth / svgWidth
                    val heightPercent = dstHeight / svgHeight
                    val multiplier = when (decodeOptions.scale) {
                        Scale.FILL -> max(widthPercent, heightPercent)
                        Scale.FIT -> min(widthPercent, heightPercent)
                    }
                    bitmapWidth = (multiplier * svgWidth).toInt()
                    bitmapHeight = (multiplier * svgHeight).toInt()
                } else {
                    bitmapWidth = dstWidth.roundToInt()
                    bitmapHeight = dstHeight.roundToInt()
                }
                // Adding a view box that matches the intrinsic size lets the 100% width and height
                // below stretch the content to fill the bitmap.
                if (viewBox == null && svgWidth > 0f && svgHeight > 0f) {
                    svg.setDocumentViewBox(0f, 0f, svgWidth, svgHeight)
                }
                svg.setDocumentWidth("100%")
                svg.setDocumentHeight("100%")
                val config = decodeOptions.config
                val bitmap = Bitmap.createBitmap(
                    bitmapWidth,
                    bitmapHeight,
                    if (config == null || Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config,
                )
                val css = decodeOptions.parameters.value<String>("coil#css")
                // CSS passed as a parameter is applied at render time. Without it the render
                // options are null.
                val renderOptions = if (css != null) RenderOptions().css(css) else null
                svg.renderToCanvas(Canvas(bitmap), renderOptions)
                // SVG results are always reported as sampled, since the bitmap is rendered at a
                // computed size.
                DecodeResult(BitmapDrawable(decodeOptions.context.resources, bitmap), true)
            }
            10 ->{
                val viewModel = payload as ViewModelFlows
                // The flow is shared as state in the view model's scope, starting as false. The
                // upstream stays active for 5 seconds after the last subscriber leaves.
                MappedFlow(viewModel.repository.observe(), 8)
                    .stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5000), false)
            }
            11 ->{
                val viewModel = payload as FlagStateViewModel
                // This mirrors kind 10 but uses the flag-state view model's repository and mapping
                // 9.
                MappedFlow(viewModel.repository.observe(), 9)
                    .stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5000), false)
            }
            12 ->{
                (payload as EndRideViewModel)._loading.value = false
                unit
            }
            13 ->{
                (payload as StartRideViewModel)._loading.value = false
                unit
            }
            14 ->{
                (payload as EndRidePhotoViewModel).sendClick(null, ClickEventAction(6))
                unit
            }
            15 ->{
                (payload as JoinFleetViewModel).getFleet()
            }
            16 ->{
                val resolvedContext = (payload as LocationObserver).context ?: context
                // The map state is built with the resolved context and the default API options and
                // settings.
                MapState(resolvedContext, MapState.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS)
            }
            17 ->{
                (payload as StationMapViewModel)._loading.value = false
                unit
            }
            18 ->{
                // The field's current text is copied into a new state.
                val text = (payload as CommentViewModel)._text.text
                val length = text.length
                // The cursor is placed after the last character. For "abc" the selection is the
                // collapsed range 3..3.
                mutableStateOf(TextFieldValue(text, TextRange(length, length)))
            }
            19 ->{
                (payload as TaxiScheduledRidesViewModel).navigator.navigate(NavigationCommand("taxiScheduledRidesRoute", true))
                unit
            }
            20 ->{
                (payload as WebViewViewModel)._loading.value = false
                unit
            }
            21 ->{
                (payload as LoyaltyViewModel)._loading.value = false
                unit
            }
            22 ->{
                (payload as TaxiViewModel)._loading.value = false
                unit
            }
            23 ->{
                (payload as SupportViewModel)._loading.value = false
                unit
            }
            24 ->{
                (payload as List<*>).size
            }
            25 ->{
                val latlng = payload as LatLng
                Annotated(latlng)
            }
            26 ->{
                (payload as WebRouteViewModel).navigator.navigate(NavigationCommand("webViewRoute/{argumentPlaceholder}", true))
                unit
            }
            27 ->{
                (payload as DiffItem).state.emit(null)
                unit
            }
            28 ->{
                // A fresh registry is built on every call for this branch.
                val helper = ValueFactory(1)
                val registry = SerializerRegistry(helper)
                // A missing argument fails with a plain Throwable instead of returning a default.
                val value = (payload as SavedStateHandle).get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")

                // The saved argument is URL-encoded, so it is decoded as UTF-8 before
                // deserialization.
                val deserializedValue = URLDecoder.decode(value, "utf-8")

                // The deserializer's result is cast to ZoneInfoArgs, so any other type throws
                // here.
                registry.serializer(ZoneInfoArgs::class.java).deserialize(deserializedValue) as ZoneInfoArgs
            }
            else ->{
                (payload as WebView?)?.goBack()
                // Any kind outside 0 to 28, including negative values, ends here. The payload is
                // treated as a nullable WebView and goBack runs only when it is non-null.
                unit
            }
        }
    }
}

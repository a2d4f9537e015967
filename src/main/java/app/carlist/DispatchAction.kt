/*
 * Runs one of about thirty small actions in a single ActionCallback, picked by opcode, with two
 * untyped operands. invoke switches on opcode, casts target and argument to the types that branch
 * expects and runs it. The actions include passing ids to callbacks, handling results saved on a
 * back stack entry, throttling repeated calls, decoding images, preparing temporary photo files,
 * navigating and reloading rental offers. Nothing is checked up front, so each opcode must be
 * given operands of the types its branch casts to, or invoke throws ClassCastException.
 */
package app.carlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.location.Location
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.w0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.dravetor.ReportDraveTorViewModel
import app.issues.IssueSelectedAction
import app.issues.ReportDamageViewModel
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.rent.ActionHandler
import app.ride.location.RideResultHandler
import app.ride.location.SharingViewModel
import app.taxi.TaxiHomeViewModel
import app.taxi2.StationMapViewModel
import app.ui.CameraUpdates
import app.ui.LocationLatLngMapper
import app.ui.RoutePatterns
import callbacks.ActionCallback
import effects.StateUpdateBlock
import files.FileTools
import flows.StateFlowHolder
import imaging.DrawableDecoder
import imaging.HeaderDecodedListener
import imaging.HeaderSignatures
import coil.decode.ImageSource
import imaging.RewritingSource
import imaging.StreamImageSource
import java.io.File
import jobs.JobLauncherExtensions
import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.w_2
import language.LanguageViewModel
import links.ExternalLinkViewModel
import maps.MapManager
import navargs.HomeNavigationArgs
import options.OptionItem
import providers.ContextAction
import rental.RentalCallback
import rental.RentalLoadingBlock
import rental.RentalOption
import rental.RentalOptionSelected
import rental.RentalRequestBlock
import rental.RentalResultBlock
import rental.RentalResultHandler
import app.rental.RentalViewModel
import tormevan.app.ui.screens.selection.SelectionItem
import tormevan.core.data.map.Coordinates
import tormevan.rider.data.app.Language
import tormevan.rider.data.loyalty.LoyaltyLevel
import tormevan.rider.data.payment.RenlaLor
import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.user.Fleet
import tormevan.rider.data.vehicle.Station
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.VehicleIssue
import selection.SelectionResult
import selection.SelectionViewModel
import app.support.ui.BottomSheetState
import app.support.ui.TimestampHolder
import app.support.ui.ViewData
import app.support.ui.ViewState
import snapshots.SnapshotHandle
import snapshots.SnapshotRegistry
import snapshots.WritableSnapshot
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import streams.BufferedStream
import tasks.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Density
import upload.CapturePhotoBlock
import upload.ScreenUiState
import upload.UploadViewModel
import windowing.WindowAppearanceController

/**
 * Runs one of several small actions, chosen by [opcode], on [target] with [argument].
 */
class DispatchAction(
    val opcode: Int,
    val target: Any,
    val argument: Any
) : ActionCallback {

    /**
     * Most branches end in Unit; opcode 6 returns the ViewState it builds, 9 returns the decoded
     * drawable, and 19 returns whatever CoroutineLauncher.launch returns.
     */
    override operator fun invoke(): Any? {
        return when (opcode) {
            // Opcodes 0, 2, 8, 11, 16, 17, 18, 23 and 24 only adapt the argument for a callback
            // held in target: they pass it as is, pass its id or a wrapper around the id, or pass
            // a station's coordinates.
            0 -> (target as (RentVehicleModel) -> Unit).invoke(argument as RentVehicleModel)
            1 -> {
                val navBackStackEntry = (argument as NavBackStackEntry).savedStateHandle
                val handler = ActionHandler(3, target as ReportDamageViewModel)
                // The value under ReportDraveTorResult is read with b; only a non-null value
                // reaches the handler, after which e is called with null and the same key.
                val entry: Any? = navBackStackEntry.b("ReportDraveTorResult")
                if (entry != null) {
                    handler.invoke(entry)
                    navBackStackEntry.e(null, "ReportDraveTorResult")
                }
                Unit
            }
            2 -> (target as (IssueSelectedAction) -> Unit).invoke(IssueSelectedAction((argument as VehicleIssue).id))
            3 -> {
                (target as ReportDraveTorViewModel).run {
                    retakeState.updateState(null, true)
                    val context = argument as Context
                    // The images_tmp folder under filesDir is passed to
                    // FileTools.deleteRecursively and then to mkdir only when args.clearTempImages
                    // is set; otherwise earlier files stay.
                    if (args.clearTempImages) {
                        File(context.filesDir, "images_tmp").apply { FileTools.deleteRecursively(this) }.mkdir()
                    }
                    // The file name is the current epoch milliseconds, so 1234567 gives
                    // images_tmp/1234567.jpg.
                    loadState.trySend(File(context.filesDir, "images_tmp/" + System.currentTimeMillis().toString() + ".jpg"))
                }
                Unit
            }
            4 -> {
                (target as LanguageViewModel).selectedLanguage.post((argument as Language).code)
                Unit
            }
            5 -> {
                (target as BottomSheetState).density = argument as Density
                Unit
            }
            // This branch returns a value, a ViewState built from the argument and the callback in
            // target.
            6 -> ViewState(argument as ViewData, target as (Any?) -> Unit)
            7 -> {
                (argument as MutableLongState).run {
                    // The callback runs only when more than 300 ms have passed since the stored
                    // time. For example, with 1000 stored, a call at 1200 is skipped, while a call
                    // at 1400 runs and stores the new time.
                    if (longValue + 300 < SystemClock.elapsedRealtime()) {
                        longValue = SystemClock.elapsedRealtime()
                        (target as ActionCallback).invoke()
                    }
                }
                Unit
            }
            8 -> (target as (Int?) -> Unit).invoke((argument as LoyaltyLevel).id)
            9 -> {
                val flagRef = argument as s_2
                val animatable = w_2(0)
                val decoder = target as DrawableDecoder
                var animator: ImageSource = decoder.source
                // Only when rewriteEnabled is set are the first bytes compared with the two
                // HeaderSignatures values. On a match the source is replaced by one that reads it
                // through RewritingSource; otherwise the original source is decoded unchanged.
                if (decoder.rewriteEnabled) {
                    val stream = animator.bufferedSource()
                    if (stream.rangeEquals(0L, HeaderSignatures.signature) ||
                        stream.rangeEquals(0L, HeaderSignatures.alternateSignature)
                    ) {
                        animator = StreamImageSource(
                            BufferedStream(RewritingSource(animator.bufferedSource())),
                            ContextAction(decoder.options.context, 2),
                            null
                        )
                    }
                }
                // The try expression's value is the decoded drawable, which this branch returns.
                // The finally block runs even when decoding throws.
                try {
                    ImageDecoder.decodeDrawable(
                        decoder.toDecoderSource(animator),
                        HeaderDecodedListener(animatable, decoder, flagRef)
                    )
                } finally {
                    (animatable.a as ImageDecoder?)?.close()
                    // The source that was actually decoded, possibly the rewritten wrapper, is
                    // closed after any ImageDecoder held in animatable.a.
                    animator.close()
                }
            }
            10 -> {
                val viewModel = target as UploadViewModel
                // Reads the step from the current ScreenUiState. Only step 1 empties and recreates
                // images_tmp before a new file name is made.
                val res = ((viewModel.uiStateHolder.stateFlow as StateFlowHolder).state.value as ScreenUiState).step
                val context = argument as Context
                if (res == 1) {
                    File(context.filesDir, "images_tmp").apply { FileTools.deleteRecursively(this) }.mkdir()
                }
                val imageFile = File(context.filesDir, "images_tmp/" + System.currentTimeMillis().toString() + ".jpg")
                // The capture for imageFile is handed to CapturePhotoBlock and started through
                // CoroutineLauncher.launch in the scope from w0_2.j(viewModel).
                CoroutineLauncher.launch(w0_2.j(viewModel), null, 0, CapturePhotoBlock(viewModel, imageFile, null), 3)
                Unit
            }
            11 -> (target as (Int?) -> Unit).invoke((argument as RenlaLor).id)
            // The NavigationResult keyed SelectionNavigationResult carries only the chosen item's
            // id.
            12 -> {
                (target as SelectionViewModel).navigator.navigate(
                    NavRouteCommand(
                        "selectionRoute/{argumentPlaceholder}",
                        true,
                        NavigationResult(
                            "SelectionNavigationResult", null, SelectionResult((argument as SelectionItem).id)
                        )
                    )
                )
                Unit
            }
            13 -> {
                val view = target as View
                // The view's context must be an Activity or this cast throws. The state receives
                // whether the window uses the light appearance.
                val window = (view.context as Activity).window
                (argument as MutableState<Any?>).setValue(
                    WindowAppearanceController(view, window).impl.isLightAppearance()
                )
            }
            14 -> (argument as Context).startActivity(Intent("android.intent.action.VIEW").apply {
                data = Uri.parse((target as ExternalLinkViewModel).link.url)
                // A new task is needed when the context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            // Uses the same throttle as opcode 7, but with 250 ms and the roles swapped: target
            // holds the timestamp and argument is the callback. For example, with 1000 stored, a
            // call at 1260 runs and one at 1240 is skipped.
            15 -> {
                (target as TimestampHolder).run {
                    (timestamp + 250 < SystemClock.elapsedRealtime()).also {
                        if (it) {
                            timestamp = SystemClock.elapsedRealtime()
                            (argument as ActionCallback).invoke()
                        }
                    }
                }
                Unit
            }
            16 -> (target as (Int?) -> Unit).invoke((argument as Fleet).id)
            17 -> (target as (Int?) -> Unit).invoke((argument as Subscription).id)
            18 -> (target as (OptionItem) -> Unit).invoke(argument as OptionItem)
            19 -> {
                val block = StateUpdateBlock(argument as MutableState<Any?>, null)
                CoroutineLauncher.launch(target as CoroutineScope, null, 0, block, 3)
            }
            20 -> {
                val registry = target as NavHostController
                val lastScreenRouteValue = registry.currentDestination
                val usecase = argument as TaxiHomeViewModel
                // The choose-place route is checked before the request-ride route; a null
                // destination or any other route does nothing. A match pops to that route and
                // calls navigateToWhereToGo, and only the request-ride case also posts null to
                // welnoTiaState.
                if (lastScreenRouteValue != null &&
                    RoutePatterns.matches(lastScreenRouteValue, "taxiChoosePlaceOnMapRoute/{argumentPlaceholder}")
                ) {
                    registry.popTo("taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", true)
                    usecase.navigateToWhereToGo()
                } else if (lastScreenRouteValue != null &&
                    RoutePatterns.matches(lastScreenRouteValue, "taxiRequestRideRoute/{argumentPlaceholder}")
                ) {
                    registry.popTo("taxiRequestRideRoute/{argumentPlaceholder}", true)
                    usecase.navigateToWhereToGo()
                    usecase.welnoTiaState.post(null)
                }
                Unit
            }
            21 -> {
                (argument as NavBackStackEntry).savedStateHandle.let {
                    val handler = RentalResultHandler(target as RentalViewModel, 0)
                    val entry: Any? = it.b("BookingExtendedCalendarResult")
                    // The handler's result is cast to Boolean, and e is called for
                    // BookingExtendedCalendarResult only when it returns true.
                    if (entry != null && handler.invoke(entry) as Boolean) {
                        it.e(null, "BookingExtendedCalendarResult")
                    }
                }
                Unit
            }
            22 -> {
                (target as RentalViewModel).run {
                    // Clears the selected package inside a nested mutable snapshot, then reloads.
                    val specifier = (SnapshotRegistry.current() as? WritableSnapshot)?.takeNestedWritable(null, null)
                        ?: throw IllegalStateException(
                            "Cannot create a mutable snapshot of an read-only snapshot"
                        )
                    try {
                        // The nested snapshot is current only while the setter runs, and the
                        // previous one is restored in finally even if the setter throws. Changes
                        // are applied and checked after that restore, and dispose runs in every
                        // case.
                        val invoke = specifier.makeCurrent()
                        try {
                            setSelectedPackageId(-1)
                        } finally {
                            SnapshotHandle.restoreCurrent(invoke)
                        }
                        specifier.applyChanges().check()
                    } finally {
                        specifier.dispose()
                    }
                    // The three inputs are read once, after the package is cleared. They are
                    // passed unchanged to both the request and result blocks, so both use the same
                    // pickup zone, return zone and date range.
                    val invoke1 = pickupZoneIdState.value
                    val invoke2 = returnZoneIdState.value
                    val invoke3 = dateTimeRangeState.value
                    JobLauncherExtensions.launchAsync(
                        jobLauncher,
                        argument as CoroutineScope,
                        RentalLoadingBlock(this, null),
                        RentalRequestBlock(this, invoke1, invoke2, invoke3, null),
                        RentalResultBlock(this, invoke1, invoke2, invoke3, null),
                        null,
                        RentalCallback(this, 7),
                        16
                    )
                }
                Unit
            }
            23 -> (target as (RentalOptionSelected) -> Unit).invoke(RentalOptionSelected((argument as RentalOption).id))
            24 -> (target as (Coordinates) -> Unit).invoke((argument as Station).coordinates)
            25 -> {
                (argument as NavBackStackEntry).savedStateHandle.let { handle ->
                    (target as SharingViewModel).run {
                        // The two saved results are handled independently and in this order. A
                        // missing value skips its handler, and e is called for a key only when its
                        // handler returns true.
                        val endRideHandler = RideResultHandler(this, 2)
                        val endRideResult: Any? = handle.b("EndRideNavigationResult")
                        if (endRideResult != null && endRideHandler.invoke(endRideResult) as Boolean) {
                            handle.e(null, "EndRideNavigationResult")
                        }
                        val startRideHandler = RideResultHandler(this, 3)
                        val startRideError: Any? = handle.b("StartRideNavigationResultError")
                        if (startRideError != null && startRideHandler.invoke(startRideError) as Boolean) {
                            handle.e(null, "StartRideNavigationResultError")
                        }
                    }
                }
                Unit
            }
            26 -> {
                // The callback runs only while the state, which must hold a Boolean, is false.
                if (!((argument as State<*>).value as Boolean)) (target as ActionCallback).invoke()
                Unit
            }
            27 -> {
                (target as SharingViewModel).removeEntriesWithCode((argument as Vehicle).code)
                Unit
            }
            28 -> {
                val clearStack = (argument as HomeNavigationArgs).clearStack()
                (target as TaxiHomeViewModel).navigateHome(clearStack, true)
                Unit
            }
            else -> {
                ((target as StationMapViewModel).locationProvider.updates.lastLocation.value as Location?)?.let { location ->
                    ((argument as State<*>).value as MapManager?)?.let { mapManager ->
                        mapManager.move(
                            CameraUpdates.zoomTo(
                                LocationLatLngMapper.toLatLng(location),
                                if (mapManager.position.zoom > 15.0f) {
                                    // The zoom never drops below 15: a current zoom of 12 or
                                    // exactly 15 gives 15, while 17.5 is kept. Nothing moves when
                                    // the last location or the map manager is null. Any opcode not
                                    // matched above, including a negative one, ends here.
                                    mapManager.position.zoom
                                } else {
                                    15.0f
                                }
                            )
                        )
                    }
                }
                Unit
            }
        }
    }

    /**
     * Builds an opcode 6 action whose invoke returns a ViewState starting from ViewData.Closed
     * with the given callback.
     */
    constructor(callback: (Any?) -> Unit) : this(6, callback, ViewData.Closed)
}

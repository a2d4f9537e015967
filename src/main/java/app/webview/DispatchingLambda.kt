/*
 * Adapts one Function1 implementation to twenty screen callbacks. The integer tag picks a branch
 * of invoke. That branch casts p1 and the three captured slots to the types it expects, then
 * updates Compose state, view models, navigation or platform objects. The secondary constructors
 * reorder their arguments into first, second and third so that tags 11 and 17, and any tag given
 * to the four-argument form, find each value in the slot their branch reads. Nothing is checked
 * beyond the casts, so a slot holding the wrong type fails with ClassCastException only when
 * invoke runs. Most branches return Unit; tags 3 and 13 return objects.
 */
@file:Suppress("UNCHECKED_CAST")

package app.webview

import D0.b0_2
import androidx.compose.material3.SheetState
import androidx.navigation.NavController
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import app.support.ui.BottomSheetState
import app.support.ui.ClosedActionRunner
import app.support.ui.ViewData
import app.support.ui.ViewState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import app.ui.DensityUtils
import app.ui.WalletNavigator
import java.time.LocalDateTime
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mandatorylocation.LauncherCallback
import app.belmetra.BelmeTraViewModel
import androidx.compose.animation.core.AnimationSpec
import permission.PermissionLauncher
import androidx.compose.ui.layout.Placeable
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.rider.data.payment.InputField
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import selection.SelectionState
import selectionjob.SelectIndexJob
import app.ride.location.SharingViewModel
import app.taxi.TaxiHomeViewModel
import app.taxi.classes.ScheduledDateTime
import app.taxi.classes.TaxiRequestRideViewModel
import taxiride.AccountClosed
import taxiride.CancelRideEvent
import taxiride.ClosedEvent
import taxiride.TaxiRideEvent
import unnamed.FirstRepositoryContinuation
import vehiclemap.VehicleMapViewModel
import vehiclesheet.OpenWallet
import vehiclesheet.VehicleSheetState
import y1.s_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * One callback shared by several screens; [tag] selects the behaviour and
 * [first], [second] and [third] hold the values it captured.
 */
class DispatchingLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int,
) : Function1<Any?, Any> {

    /**
     * Puts the context in first, the permission launcher in second and the activity-result
     * launcher in third, the layout branch 11 reads.
     */
    constructor(
        launcher: ActivityResultLauncher<Intent>,
        context: Context,
        permissionLauncher: PermissionLauncher,
    ) : this(context, permissionLauncher, launcher, 11)

    /**
     * Stores the flag state in first, the confirm callback in second and the permission launcher
     * in third, the layout branch 17 reads.
     */
    constructor(
        onConfirm: Function0<*>,
        state: MutableState<Boolean>,
        permissionLauncher: PermissionLauncher,
    ) : this(state, onConfirm, permissionLauncher, 17)

    /**
     * Puts the state first, the value second and the function third under the caller's tag;
     * branches 1, 5, 6 and 8 read their slots in this order.
     */
    constructor(
        value: Any?,
        function: Function<*>,
        state: MutableState<*>,
        tag: Int,
    ) : this(state, value, function, tag)

    /**
     * Each branch casts p1 to the argument its caller passes; tags above 18 fall through to the
     * annotated-text branch at the end.
     */
    override fun invoke(p1: Any?): Any = when (tag) {
        0 -> {
            val wv = p1 as WebView
            wv.settings.apply {
                this.javaScriptEnabled = true
                this.setSupportZoom(true)
                this.loadWithOverviewMode = true
                this.domStorageEnabled = true
                this.allowFileAccess = true
                this.allowContentAccess = true
            }
            // The chrome client receives the captured launcher and the second state, and the
            // configured WebView is then published through first so other code can reach it after
            // creation.
            wv.webChromeClient =
                WebViewChromeClient(third as ActivityResultLauncher<*>, second as MutableState<*>)
            (first as MutableState<WebView?>).value = wv
            Unit
        }
        1 -> {
            val url = first as MutableState<Boolean>
            // Runs the callback at most once: it needs a non-empty string and an unset flag, and
            // the flag is set right after, so later calls do nothing until something resets it.
            if (url.value.not() && (second as String).isNotEmpty()) {
                (third as Function0<*>).invoke()
                url.value = true
            }
            Unit
        }
        2 -> {
            val scope = p1 as Placeable.PlacementScope
            // The padding comes from a function, so it is read at placement time; a value such as
            // 12.6 rounds to 13 pixels.
            val drawerBottomPadding = ((first as Function0<*>).invoke() as Number).toFloat().roundToInt()
            val topPlaceables = second as List<*>
            for (i in topPlaceables.indices) {
                with(scope) { (topPlaceables[i] as Placeable).place(0, 0) }
            }
            val bottomPlaceables = third as List<*>
            // Top placeables sit at the origin, while every bottom placeable goes at x 0 shifted
            // down by that padding.
            for (i in bottomPlaceables.indices) {
                with(scope) { (bottomPlaceables[i] as Placeable).place(0, drawerBottomPadding) }
            }
            Unit
        }
        3 -> {
            val state = BottomSheetState(
                p1 as b0_2,
                second as AnimationSpec<Float>,
                third as Function1<Any?, Any?>,
            )
            // Density is assigned after construction, then the configured state is returned as
            // this branch's result.
            state.density = first as Density
            state
        }
        4 -> {
            val semantics = p1 as SemanticsPropertyReceiver
            s_2.g(semantics, first as String)
            val viewState = second as ViewState
            // The extra semantics entry from s_2.c, built from the view state and scope, is added
            // only while the sheet's current value is ViewData.Open.
            if (viewState.sheet.currentValue.value == ViewData.Open) {
                s_2.c(
                    semantics,
                    ClosedActionRunner(viewState, third as CoroutineScope)
                )
            }
            Unit
        }
        5 -> {
            val result = p1 as TextFieldValue
            val target = first as MutableState<TextFieldValue>
            // The state always takes the new value, including selection-only changes, but the
            // callback fires only when the text differs from the captured string.
            target.value = result
            if (second as String != result.text)
                (third as Function1<Any?, Any?>).invoke(result.text)
            Unit
        }
        6 -> {
            val currentState = (p1 as String)
            val currentMeridiem = first as MutableState<String>
            currentMeridiem.value = currentState
            // Any string other than "am" is handled as pm.
            val isAm = currentState == "am"
            val time = second as LocalDateTime
            val onHourChange = third as Function1<Any?, Any?>

            // Example: choosing am while the hour is 15 reports 3, and choosing pm at hour 9
            // reports 21; an hour already in the chosen half reports nothing.
            if (isAm) {
                val hour24 = time.hour
                if (hour24 >= 12) {
                    onHourChange.invoke(hour24 - 12)
                }
            } else {
                val hour24 = time.hour
                if (hour24 < 12) {
                    onHourChange.invoke(hour24 + 12)
                }
            }
            Unit
        }
        7 -> {
            val getAll = p1 as L4.h_2
            // Passes p1 to the captured callback for its runtime subtype; a null callback skips
            // the call, and the L4.d_2 case does nothing.
            when (getAll) {
                is L4.f_2 -> (first as Function1<Any?, Any?>?)?.invoke(getAll)
                is L4.g_2 -> (second as Function1<Any?, Any?>?)?.invoke(getAll)
                is L4.e_2 -> (third as Function1<Any?, Any?>?)?.invoke(getAll)
                is L4.d_2 -> Unit
            }
            Unit
        }
        8 -> {
            val result = p1 as TextFieldValue
            val currentInput = second as InputField
            val maxLength = currentInput.maxLength
            // A value longer than maxLength is dropped whole, so the field keeps its previous
            // text; with maxLength 4, typing a fifth character changes nothing. A null maxLength
            // means no limit.
            if (maxLength == null || result.text.length <= maxLength) {
                val target = first as MutableState<TextFieldValue>
                target.value = result
                // The callback receives the field's name and its new text.
                val currentToken = target.value.text
                (third as Function2<Any?, Any?, Any?>)
                    .invoke(currentInput.name, currentToken)
            }
            Unit
        }
        9 -> {
            // The sheet coroutine is launched first, but launch returns at once, so the index
            // callback runs without waiting for it.
            val index = p1 as Int
            (first as CoroutineScope).launch(block = FirstRepositoryContinuation(third as SheetState, null))
            (second as Function1<Any?, Any?>).invoke(index)
            Unit
        }
        10 -> {
            val sheetState = (p1 as VehicleSheetState)
            // The activity is looked up from the captured context and handed, with the scope, to
            // the view model's state handler.
            val activity = DensityUtils.findActivity(third as Context)
            (first as VehicleMapViewModel).stateHandler
                .handle(sheetState, (second as CoroutineScope), activity)
            Unit
        }
        11 -> {
            val isEnabled = (p1 as Boolean)
            // When enabled, an intent built from the context goes to the activity-result launcher;
            // otherwise the permission launcher is started.
            if (isEnabled) {
                val intent = DensityUtils.createIntent(first as Context)
                (third as ActivityResultLauncher<Intent>).launch(intent, null)
            } else {
                (second as PermissionLauncher).launch()
            }

            Unit
        }
        12 -> {
            val actualState = (p1 as VehicleSheetState)
            val activity = DensityUtils.findActivity(third as Context)
            val targetUiState = (first as SharingViewModel)
            // OpenWallet is handled here by navigating to the wallet with the "SHARING" argument;
            // every other sheet state goes to the state handler.
            if (actualState == OpenWallet) {
                val direction = WalletNavigator.direction(WalletArgs("SHARING"))
                targetUiState.navigator.navigate(direction)
            } else {
                targetUiState.stateHandler
                    .handle(actualState, (second as CoroutineScope), activity)
            }
            Unit
        }
        13 -> {
            val map = third as GoogleMap
            var polyline: Polyline? = null
            val options = PolylineOptions()
            options.color(Color.parseColor("#343635"))
            // Line width is 3 dp converted to pixels for the captured context.
            options.width(DensityUtils.dpToPx(3f, first as Context))
            for (latLng in second as List<LatLng>) {
                options.add(latLng)
            }
            // The line is drawn at once and removed when the effect leaves composition; the
            // DisposableEffectResult returned by onDispose is this branch's result.
            polyline = map.addPolyline(options)
            (p1 as DisposableEffectScope).onDispose {
                polyline?.remove()
            }
        }

        14 -> {
            // The response is stored in the home view model, then its classes and the captured
            // scheduled time go to the request view model.
            val response = p1 as TaxiClassesResponseSuccess
            (first as TaxiHomeViewModel).taxiClassesResponse.value = response
            val requestViewModel = second as TaxiRequestRideViewModel
            requestViewModel.taxiClasses.set(response.classes)
            requestViewModel.scheduledDateTime.set(third as ScheduledDateTime)
            Unit
        }
        15 -> {
            val event = (p1 as TaxiRideEvent)
            val navController = first as NavController
            // A cancel event pops the back stack up to and including the cancel route, and a
            // closed event launches AccountClosed in the scope; other events are ignored.
            when (event) {
                is CancelRideEvent ->
                    navController.popBackStack("cancelTaxiRideRoute/{argumentPlaceholder}", true)
                is ClosedEvent ->
                    (second as CoroutineScope).launch(
                        block = AccountClosed(
                            navController,
                            third as TaxiHomeViewModel,
                            null
                        )
                    )
            }
            Unit
        }
        16 -> {
            // Only a true value starts the location settings check, with a callback wrapping the
            // captured launcher.
            if (p1 as Boolean) {
                val settings = (first as BelmeTraViewModel).locationSettings
                val callback = LauncherCallback(third as ActivityResultLauncher<*>, 0)
                settings.check(second as CoroutineScope, callback)
            }
            Unit
        }
        17 -> {
            // True runs the confirm callback; false first clears the flag and then starts the
            // permission launcher again.
            if (p1 as Boolean) {
                (second as Function0<*>).invoke()
            } else {
                (first as MutableState<Boolean>).value = false
                (third as PermissionLauncher).launch()
            }
            Unit
        }
        18 -> {
            val i = (p1 as Int)
            // Selecting an index runs SelectIndexJob with the selection state, the index and the
            // callback in the captured scope.
            val job = SelectIndexJob(
                (second as SelectionState),
                i,
                (third as Function1<Any?, Any?>),
                null,
            )
            (first as CoroutineScope).launch(block = job)
            Unit
        }
        else -> {
            // Tags 19 and up land here, with p1 as a character offset into the captured text.
            val offset = (p1 as Int)
            val text = (first as AnnotatedString)
            // The terms tag is checked first, so if both tags match the offset only the terms
            // callback runs; with neither, nothing happens.
            if (text.b(offset, offset, "termsTag").firstOrNull() != null)
                (second as Function0<*>).invoke()
            else if (text.b(offset, offset, "policyTag").firstOrNull() != null)
                (third as Function0<*>).invoke()
            Unit
        }
    }
}

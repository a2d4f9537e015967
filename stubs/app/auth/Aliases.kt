// Kept names for the library members that the merged collector app.auth.FlowDispatcher reads under shrunk names: Compose's Offset (a = its packed value, e = y), Animatable (d = value, e = snapTo in compiled form), the interactions' starts (a), RippleAlpha (a dragged, b focused, c hovered), NavController.popBackStack (u), Preferences.get (c), GoogleMap's camera (d, a = target), Accompanist's sheet state (c, c() = hide), ActivityResultLauncher.launch (a); and the names the collector reads the app's location, home's services, a taxi ride's stops and server time and the settings by.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.auth

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.geometry.Offset
import androidx.core.app.ActivityOptionsCompat
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavController
import app.location2.LocationObserver
import app.taxi.TaxiHomeViewModel
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import flows.FlowKind
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import repository.SettingsRepository
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.RidePlace
import tormevan.rider.data.taxi.TaxiRide
import tormevan.rider.data.taxi.TaxiRideResponseSuccess

val Offset.a: Long get() = packedValue

/** The y of an offset's packed value. */
fun Offset.Companion.e(packed: Long): Float = Offset(packed).y

/** The offset of a packed value, as the collector builds one (Offset's own constructor is internal to Compose). */
operator fun Offset.Companion.invoke(packed: Long): Offset = Offset(packed)

fun Animatable<*, *>.d(): Any? = value

/** snapTo([target]), called with its continuation. */
fun Animatable<*, *>.e(continuation: Continuation<Unit>, target: Any?): Any? {
  @Suppress("UNCHECKED_CAST")
  val animatable = this as Animatable<Any?, *>
  val snap: suspend () -> Unit = { animatable.snapTo(target) }
  return snap.startCoroutineUninterceptedOrReturn(continuation)
}

val PressInteraction.Release.a: PressInteraction.Press get() = press
val PressInteraction.Cancel.a: PressInteraction.Press get() = press
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
val DragInteraction.Stop.a: DragInteraction.Start get() = start
val DragInteraction.Cancel.a: DragInteraction.Start get() = start

val RippleAlpha.a: Float get() = draggedAlpha
val RippleAlpha.b: Float get() = focusedAlpha
val RippleAlpha.c: Float get() = hoveredAlpha

/** popBackStack(route, inclusive). */
fun NavController.Companion.u(navController: NavController, route: String, inclusive: Boolean): Boolean =
  navController.popBackStack(route, inclusive)

fun <T> Preferences.c(key: Preferences.Key<T>): T? = get(key)

fun GoogleMap.d(): CameraPosition = cameraPosition

val CameraPosition.a: LatLng get() = target

val BottomSheetNavigator.c: ModalBottomSheetState get() = sheetState

suspend fun ModalBottomSheetState.c() = hide()

fun ActivityResultLauncher<Any?>.a(input: Any?, options: ActivityOptionsCompat?) = launch(input, options)

/** Where home's taxi view model follows the rider: its location observer, whose last position is its location. */
val TaxiHomeViewModel.locationService: LocationObserver get() = locationClient
val LocationObserver.tracker: LocationObserver get() = this
val LocationObserver.lastLocation get() = location

/** Home's taxi, as the taxi ride's collector selects it. */
val FlowKind.Companion.TaxiControlFlow: FlowKind get() = FlowKind.TAXI

/** A ride's stops: the points of its route. */
val TaxiRide.places: List<RidePlace> get() = route.orEmpty().map { RidePlace(Place("", it[1], it[0], "")) }

/** The time the ride's answer was received, on the wall clock that the looking-for-driver screen counts from it by. */
val TaxiRideResponseSuccess.serverTime: Long get() = System.currentTimeMillis() - (android.os.SystemClock.elapsedRealtime() - receivedAt)

/** The settings and whether they were loaded from the backend yet. */
fun SettingsRepository.toSettingsPair(settings: RiderSettings): Pair<RiderSettings, Boolean> = settings to (settings() .value != null)

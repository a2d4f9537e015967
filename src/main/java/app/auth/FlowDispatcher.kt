/*
 * Implements one FlowCollector whose behaviour is fixed by the integer kind given at construction.
 * Each emitted value is cast to the type its branch expects, and target and context are cast to
 * that branch's collaborators, such as a downstream collector, a view model, a map, a
 * NavController or an activity. Many branches transform the value and emit it downstream, acting
 * as a map step in a flow chain. Others cause side effects such as navigation, camera moves,
 * ripple animation or refresh jobs. State kept between emissions lives outside the instance, in
 * Ref holders, MutableState objects or view model fields.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.SystemClock
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetActivity
import data.AuthState
import home.CameraCommand
import home.FitCamera
import home.HomeStatusMapping
import home.LocationTracker
import home.MoveCamera
import homeflow.HomeFlow
import java.io.Closeable
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listing.ListingState
import navigation.TaxiLookingDriverRoutes
import nearby.NearbyAction
import nearby.NearbyViewModel
import profile.ProfileKeys
import rental.RefreshTask
import app.rental.RentalViewModel
import rentalmap.RentalMapViewModel
import tormevan.app.ui.screens.home.taxi.lookingdriver.TaxiLookingDriverArgs
import tormevan.app.ui.screens.home.taxi.ride.TaxiRideArgs
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.taxi.RidePlace
import tormevan.rider.data.taxi.TaxiRideResponseSuccess
import screen.ScreenEvents
import session.SessionData
import session.SessionKeys
import session.SessionStore
import settings.SettingsRepository
import stations.StationListBuilder
import taxi.RideStatus
import taxi.TaxiRideResult
import app.taxi.TaxiHomeViewModel
import javax.inject.Provider
import taxiride.TaxiStatusMapping
import timer.ExpiryTracker
import timer.TimedValue
import util.CameraActions
import util.Dimensions
import util.HomeRoutes
import util.OffsetChecks
import util.TaxiRideRoutes

/**
 * Flow collector shared by several screens; [kind] selects which handler
 * runs for each collected value, using [target] and [context] as its inputs.
 */
@Suppress("UNCHECKED_CAST")
class FlowDispatcher(
    val kind: Int,
    val target: Any?,
    val context: Any?,
) : FlowCollector<Any?> {
    /**
     * Runs once per upstream value and suspends the upstream collector until the chosen branch
     * finishes, including any downstream emit or withContext call. A value, target or context of
     * the wrong type fails at its cast with ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 28 reaches the final else branch, so it is treated as the
        // Preferences-to-SessionData mapping.
        when (kind) {
            0 -> {
                val state = value as AuthState
                val collector = target as FlowCollector<Any?>
                // Maps the auth state with the mapper held in context and forwards the result
                // unchanged to the downstream collector in target.
                val mapped = (context as AuthStateMapper).map(state)
                collector.emit(mapped)
            }
            1 -> {
                // The offset is handled through its a field, which both the specified checks and
                // the comparison below read.
                val targetOffset = (value as Offset).a
                val animatable = target as Animatable<*, *>
                // Launches a separate animation only when both the animatable's current offset and
                // the incoming one are specified and their e projections differ. Otherwise the
                // collector suspends on the animatable directly.
                if (OffsetChecks.isSpecified((animatable.d() as Offset).a) &&
                    OffsetChecks.isSpecified(targetOffset) &&
                    Offset.e((animatable.d() as Offset).a) != Offset.e(targetOffset)
                ) {
                    val scope = context as CoroutineScope
                    // The coroutine is launched in the scope passed as context, so the collector
                    // returns at once and does not wait for the animation to finish.
                    scope.launch(
                        block = C0.C_2(animatable, targetOffset, null) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    // Suspends this collector until animatable.e resumes the continuation, or
                    // returns at once if that call completes without suspending.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        animatable.e(continuation, Offset(targetOffset))
                    }
                }
            }
            2 -> {
                val interaction = value as Interaction
                val coroutineScope = context as CoroutineScope
                val ripple = target as F.Q_2
                // Press events go straight to the ripple. Release and Cancel pass interaction.a,
                // the press they end, so the ripple can match them to the earlier Press.
                when (interaction) {
                    is PressInteraction.Press -> ripple.D0(interaction, coroutineScope)
                    is PressInteraction.Release -> ripple.X0(interaction.a)
                    is PressInteraction.Cancel -> ripple.X0(interaction.a)
                    else -> {
                        // Hover, focus and drag events drive a separate state layer. Its list d
                        // holds the interactions still active, and its field e holds the
                        // interaction whose state is currently shown.
                        val stateLayer = ripple.b as I0.y_2
                        val isHover = interaction is HoverInteraction.Enter
                        // Start-type events are appended. End-type events remove their matching
                        // start through their a field, so the last element is always the newest
                        // interaction still active.
                        val interactions = stateLayer.d as ArrayList<Any?>
                        when (interaction) {
                            is HoverInteraction.Enter -> interactions.add(interaction)
                            is HoverInteraction.Exit -> interactions.remove(interaction.a)
                            is FocusInteraction.Focus -> interactions.add(interaction)
                            is FocusInteraction.Unfocus -> interactions.remove(interaction.a)
                            is DragInteraction.Start -> interactions.add(interaction)
                            is DragInteraction.Stop -> interactions.remove(interaction.a)
                            is DragInteraction.Cancel -> interactions.remove(interaction.a)
                            else -> return
                        }
                        // Returns null when the list is empty, which means no hover, focus or drag
                        // is still active.
                        val newInteraction = interactions.lastOrNull() as Interaction?
                        if ((stateLayer.e as Interaction?) == newInteraction) return
                        if (newInteraction != null) {
                            val rippleAlpha = stateLayer.b as State<*>
                            // The alpha comes from the event just received, read from the current
                            // RippleAlpha fields: c for hover enter, b for focus, a for drag
                            // start. Any other event, such as an exit or stop that leaves an older
                            // interaction on top, gives 0.0f.
                            val targetAlpha: Float = if (isHover) {
                                (rippleAlpha.value as RippleAlpha).c
                            } else if (interaction is FocusInteraction.Focus) {
                                (rippleAlpha.value as RippleAlpha).b
                            } else if (interaction is DragInteraction.Start) {
                                (rippleAlpha.value as RippleAlpha).a
                            } else {
                                0.0f
                            }
                            // The enter animation spec is chosen from the newest remaining
                            // interaction, not from the event just received.
                            val incomingSpec: TweenSpec<Float> = when (newInteraction) {
                                is HoverInteraction.Enter -> I0.s_2.a
                                is FocusInteraction.Focus -> n0.l0_2(45, 0, n0.B_2.c, 2)
                                is DragInteraction.Start -> n0.l0_2(45, 0, n0.B_2.c, 2)
                                else -> I0.s_2.a
                            }
                            // The state layer animation runs in its own coroutine, so later
                            // interaction events are not held back while it runs.
                            coroutineScope.launch(
                                block = I0.w_2(stateLayer, targetAlpha, incomingSpec, null)
                                    as suspend CoroutineScope.() -> Unit,
                            )
                        } else {
                            // When no interaction is left, the exit spec is chosen from the
                            // interaction that was shown until now, read before e is overwritten
                            // below.
                            val previousInteraction = stateLayer.e as Interaction?
                            val outgoingSpec: TweenSpec<Float> = when (previousInteraction) {
                                is HoverInteraction.Enter -> I0.s_2.a
                                is FocusInteraction.Focus -> I0.s_2.a
                                is DragInteraction.Start -> n0.l0_2(150, 0, n0.B_2.c, 2)
                                else -> I0.s_2.a
                            }
                            coroutineScope.launch(
                                block = I0.x_2(stateLayer, outgoingSpec, null)
                                    as suspend CoroutineScope.() -> Unit,
                            )
                        }
                        // Records the newly shown interaction, or null, so the equality check
                        // above can compare against it on the next event.
                        stateLayer.e = newInteraction
                    }
                }
            }
            3 -> {
                val result = value as TaxiRideResult
                // Only a success result that carries a ride can switch the home screen. Failures
                // and rides without data are ignored here.
                if (result is TaxiRideResponseSuccess) {
                    val ride = result.ride
                    if (ride != null) {
                        val status = ride.status
                        // A null status maps to -1, so it never triggers the switch below.
                        val index = if (status != null) {
                            HomeStatusMapping.`$SwitchMap$taxi$RideStatus`[status.ordinal]
                        } else {
                            -1
                        }
                        // For statuses whose switch-map index is 1, 2 or 3, pops back to
                        // "homeRoute" and then sets the home flow state to the taxi control flow.
                        // Popping first leaves the home destination on top before its flow state
                        // changes.
                        if (index == 1 || index == 2 || index == 3) {
                            NavController.u(target as NavController, "homeRoute", false)
                            val flow = HomeFlow.TaxiControlFlow
                            (context as MutableState<Any?>).value = flow
                        }
                    }
                }
            }
            // Only true starts the tracker in the given scope. A false value does nothing, and any
            // earlier tracking is not stopped here.
            4 ->
                if (value as Boolean) {
                    (target as LocationTracker).start(context as CoroutineScope)
                }
            5 -> {
                val session = value as SessionData
                // Acts only when the current code or index differs from the saved one. An
                // unchanged session is ignored.
                if (session.currentCode != session.savedCode || session.currentIndex != session.savedIndex) {
                    val viewModel = target as RentalViewModel
                    // Cancels the previous refresh job before storing the new one in updateJob.
                    // This keeps one refresh job per view model and stops an older run from
                    // overlapping the new one.
                    viewModel.updateJob?.cancel(null)
                    val refreshTask = RefreshTask(viewModel, null)
                    val scope = context as CoroutineScope
                    viewModel.updateJob = scope.launch(
                        block = refreshTask as suspend CoroutineScope.() -> Unit,
                    )
                    // With an active item, only the refresher is asked to refresh. Otherwise the
                    // whole view model reloads in the same scope.
                    if (viewModel.activeItem.value != null) {
                        viewModel.refresher.refresh()
                    } else {
                        viewModel.reload(scope)
                    }
                }
            }
            6 -> {
                val stations = value as List<*>
                val collector = target as FlowCollector<Any?>
                // Builds the station list from the emitted list with the builder in context and
                // forwards it downstream.
                val built = (context as StationListBuilder).build(stations)
                collector.emit(built)
            }
            7 -> {
                val command = value as CameraCommand
                val camera = target as GoogleMap
                // A MoveCamera centres on one location. A FitCamera fits its bounds with a 90 dp
                // margin converted to pixels using the context's display metrics. Any other
                // command throws.
                when (command) {
                    is MoveCamera -> CameraActions.moveTo(camera, command.location)
                    is FitCamera -> CameraActions.fitBounds(
                        camera,
                        command.bounds,
                        Dimensions.dpToPx(90.0f, context as Context).toInt(),
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                val session = value as SessionData
                // The BooleanRef lives outside this instance, so "first run" stays true only until
                // the first session value arrives.
                val firstRun = target as Ref.BooleanRef
                val viewModel = context as NearbyViewModel
                // The first session value always reloads and clears the flag.
                if (firstRun.element) {
                    viewModel.refresher.reload()
                    firstRun.element = false
                } else {
                    // Later values reload only when a code is selected and it differs from the
                    // session's current code. A null selection never reloads after the first run.
                    val selectedCode = viewModel.selectedCode
                    if (selectedCode != null && selectedCode != session.currentCode) {
                        viewModel.refresher.reload()
                    }
                }
            }
            9 -> {
                // The value is only a trigger and its content is not used. The cast still rejects
                // anything that is not Unit.
                value as Unit
                // Reads a LatLng from the map in context and hands it to the callback in target.
                val position: LatLng = (context as GoogleMap).d().a
                (target as (LatLng) -> Any?).invoke(position)
            }
            10 -> {
                // Takes the last known location of the taxi home view model's tracker. With no
                // location yet, nothing happens.
                val location =
                    (target as TaxiHomeViewModel).locationService.tracker.lastLocation.value as Location?
                if (location != null) {
                    // The map is held in a State and may still be null before it loads. In that
                    // case the camera is not moved.
                    val camera = (context as State<*>).value as GoogleMap?
                    if (camera != null) {
                        CameraActions.moveTo(camera, location)
                    }
                }
            }
            11 -> {
                // Same steps as the taxi branch above, reading the location from the rental map
                // view model's tracker instead.
                val location =
                    (target as RentalMapViewModel).locationService.tracker.lastLocation.value as Location?
                if (location != null) {
                    val camera = (context as State<*>).value as GoogleMap?
                    if (camera != null) {
                        CameraActions.moveTo(camera, location)
                    }
                }
            }
            12 -> {
                // Waits on the bottom sheet navigator's c.c() call before forwarding the newest
                // list item.
                val collector = target as FlowCollector<Any?>
                val items = value as List<*>
                try {
                    (context as BottomSheetNavigator).c.c()
                } catch (e: CancellationException) {
                    // Cancellation is not rethrown; the last item is still emitted.
                } finally {
                    // Emits in finally, so the last item, or null for an empty list, is sent even
                    // when the call above throws.
                    collector.emit(items.lastOrNull())
                }
            }
            13 -> {
                val preferences = value as Preferences
                // This cast only checks the context type. Its result is not used.
                context as c9.D_2
                // Reads one string preference, which is null when absent, and passes it through
                // c9.n_2 before emitting the mapped value downstream.
                val stored = preferences.c(c9.z_2.a) as String?
                val mapped = c9.n_2(stored)
                (target as FlowCollector<Any?>).emit(mapped)
            }
            14 -> {
                // The string's content is ignored. Every string value posts the same NearbyAction
                // built with the view model and 7.
                value as String
                val viewModel = context as NearbyViewModel
                val action = NearbyAction(viewModel, 7)
                (target as ScreenEvents).post(action)
            }
            15 -> {
                // Passes the event with target and context unchanged to e4.t0_2.b.
                val event = value as e4.w_2
                e4.t0_2.b(target as e4.t0_2, context as e4.G_2, event)
            }
            16 -> {
                val pageEvent = value as e4.P_2
                // The message is built only when verbose logging is enabled for the "Paging" tag.
                if (Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $pageEvent", null)
                }
                // Processing runs in pagingItems.a, the context held by the target. This collector
                // stays suspended until that work completes, so page events are handled one at a
                // time, in order.
                val pagingItems = target as f4.b_2
                val mainContext = pagingItems.a
                val presenter = context as e4.E0_2
                withContext(
                    mainContext,
                    e4.J0_2(pageEvent, pagingItems, presenter, null) as suspend CoroutineScope.() -> Any?,
                )
            }
            17 -> {
                val result = value as TaxiRideResult
                val navController = target as NavController
                // Navigation depends on the ride. RideRequested opens the looking-for-driver
                // screen, statuses mapped to 1, 2 or 3 open the ride screen, and every other case
                // falls through to the home route.
                if (result is TaxiRideResponseSuccess) {
                    val ride = result.ride
                    if (ride != null) {
                        val navOptions = context as NavOptions
                        val status = ride.status
                        if (status == RideStatus.RideRequested) {
                            val categoryId = ride.categoryId
                            // Converts each ride place to a LatLng, keeping the order of
                            // ride.places in the arguments.
                            val points = (ride.places as Iterable<*>).map {
                                (it as RidePlace).coordinates.toLatLng()
                            }
                            TaxiLookingDriverRoutes.open(
                                navController,
                                TaxiLookingDriverArgs(ride.id, points, categoryId, result.serverTime),
                                navOptions,
                            )
                            // Each return stops the fallthrough, so only one destination is opened
                            // per result.
                            return
                        }
                        // The same null-to-minus-one mapping as kind 3, here through
                        // TaxiStatusMapping.
                        val index = if (status != null) {
                            TaxiStatusMapping.`$SwitchMap$taxi$RideStatus`[status.ordinal]
                        } else {
                            -1
                        }
                        if (index == 1 || index == 2 || index == 3) {
                            TaxiRideRoutes.open(navController, TaxiRideArgs(ride.id), navOptions)
                            return
                        }
                    }
                }
                // Reached for failures, null rides, null statuses and unmatched statuses alike.
                HomeRoutes.open(navController)
            }
            18 -> {
                // The pair carries a state first and a config second. Either may be null.
                val pair = value as Pair<*, *>
                val state = pair.first as md.r_2?
                val config = pair.second as Ic.r_2?
                val handler = context as fd.t0_2
                // The shown flag persists across emissions. It records whether an md.g_2 state has
                // been seen since the last reset.
                val shown = target as Ref.BooleanRef
                // Leaving the md.g_2 state after it was shown resets the flag. It also calls
                // handler.d with null, unless the new state is md.m_2. Without a prior md.g_2,
                // nothing happens.
                if (state !is md.g_2) {
                    if (shown.element) {
                        if (state !is md.m_2) {
                            handler.d.invoke(null)
                        }
                        shown.element = false
                    }
                } else {
                    shown.element = true
                    if (config != null) {
                        // Without a config or a current handler.e value, nothing is passed to
                        // handler.d.
                        val current = handler.e.value as nc.b_2?
                        if (current != null) {
                            val mode = config.c
                            // A null mode gives -1, which leaves the result null.
                            val index = if (mode == null) {
                                -1
                            } else {
                                Ic.q_2.`$SwitchMap$Ic$L_2`[mode.ordinal]
                            }
                            var result: payment.ui.T0_2? = null
                            if (index != -1) {
                                val selection = config.a
                                val processing = config.g
                                // Index 1 requires a selection, index 2 requires config.f, and
                                // both require that processing is false. Any other index throws.
                                val ready = when (index) {
                                    1 -> selection != null && !processing
                                    2 -> config.f && !processing
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                if (ready) {
                                    val latest = handler.c.value as md.r_2?
                                    val flag = handler.f
                                    // A selection plus a non-null handler.c value gives a result
                                    // built with A0.n_2 and true. A ready config missing either of
                                    // them gives fd.s0_2.l and false.
                                    result = if (selection != null && latest != null) {
                                        payment.ui.T0_2(current, A0.n_2(29, handler, selection), true, flag)
                                    } else {
                                        payment.ui.T0_2(current, fd.s0_2.l, false, flag)
                                    }
                                }
                            }
                            // Called with null whenever the mode is null or the config is not
                            // ready, as well as with a built result.
                            handler.d.invoke(result)
                        }
                    }
                }
            }
            19 -> finishWithResult(value as app.paymentsheet.I0_2)
            20 -> finishWithSheetResult(value as app.paymentsheet.I1_2)
            21 -> {
                val pair = value as Pair<*, *>
                val config = pair.first as gd.a_2?
                val forced = (pair.second as Boolean?) ?: false
                // Initial form values come from the config through gd.i_2.h. A null config gives
                // an empty map.
                val initialValues = if (config != null) gd.i_2.h(config, null) else emptyMap()
                val viewModel = target as gd.Q_2
                val formState = viewModel.O
                val builder = (context as Provider<*>).get() as ld.d_2
                val viewModelScope = androidx.lifecycle.w0_2.j(viewModel)
                // Each emission resets these builder fields before the form is built, so values
                // set by an earlier emission do not carry over.
                builder.e = viewModelScope
                builder.f = null
                builder.g = ""
                builder.d = null
                // When not forced, the first element variant is used if config.b.c is null or
                // config itself is null. Forced always uses the second variant.
                val useFirstElement = if (!forced) config?.b?.c == null else false
                val addressConfig = viewModel.C.b
                val onNavigate = e4.T_2(
                    0,
                    viewModel,
                    gd.Q_2::class.java,
                    "navigateToAutocompleteScreen",
                    "navigateToAutocompleteScreen()V",
                    0,
                    9,
                )
                val fieldType = addressConfig?.e?.a
                val index = if (fieldType == null) -1 else gd.r_2.`$SwitchMap$gd$l`[fieldType.ordinal]
                // The field type maps to a phone mode: no type or index 2 gives OPTIONAL, 1 gives
                // HIDDEN, 3 gives REQUIRED. Any other index throws.
                val phoneMode = when (index) {
                    -1 -> ae.s0_2.OPTIONAL
                    1 -> ae.s0_2.HIDDEN
                    2 -> ae.s0_2.OPTIONAL
                    3 -> ae.s0_2.REQUIRED
                    else -> throw NoWhenBranchMatchedException()
                }
                val element = if (useFirstElement) {
                    Sd.d_2(null, ae.i_2(addressConfig?.g, addressConfig?.h, phoneMode, onNavigate), false, 39)
                } else {
                    Sd.d_2(null, ae.j_2(addressConfig?.g, addressConfig?.h, phoneMode, onNavigate), false, 39)
                }
                val allowedCountries = addressConfig?.c
                // When a list of allowed countries is set, the element is rebuilt with that list
                // in place of its second field. Otherwise the first element is used as is.
                val restricted = if (addressConfig != null && allowedCountries != null) {
                    Sd.d_2(element.a, allowedCountries, element.c, element.d, element.e, element.f)
                } else {
                    null
                }
                // The form spec always holds exactly one element.
                val elements = Collections.singletonList(restricted ?: element)
                builder.b = Sd.k1_2(elements)
                builder.c = initialValues
                // Passes the builder's scope and name value to A3_2.f together with their expected
                // classes, before those values are read below.
                app.compose.bridge.A3_2.f(CoroutineScope::class.java, builder.e)
                app.compose.bridge.A3_2.f(String::class.java, builder.g)
                val spec = builder.b
                val values = builder.c
                val shippingValues = builder.d
                val cardConfig = builder.f
                val merchantName = builder.g
                val baseContext = builder.a.b as Context
                val isG0 = cardConfig is Pc.G0
                val appContext = baseContext.applicationContext
                val resources = U4.g_2(appContext)
                val arguments = Nc.m_2(
                    resources,
                    values,
                    shippingValues,
                    null,
                    merchantName,
                    Qd.c_2.a,
                    PaymentSheet.BillingDetailsCollectionConfiguration(0, 0, 0, 0, 31),
                    false,
                )
                val factory = E6.k_2(21, arguments)
                val form = gd.I_2(spec, factory)
                // Publishes the finished form into the view model's form state. This happens once
                // per emitted pair.
                formState.p(null, form)
            }
            22 -> {
                // Applies the function held in context to the value and emits its result
                // downstream.
                val mapped = (context as (Any?) -> Any?).invoke(value)
                (target as FlowCollector<Any?>).emit(mapped)
            }
            23 -> {
                value as Boolean
                // Forwards the boolean only while the state in context does not hold a pd.t_2.
                // Otherwise the value is dropped.
                if ((context as State<*>).value as app.payment.callbacks.B_2 !is pd.t_2) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            24 -> {
                val items = value as List<*>
                val scope = context as CoroutineScope
                // Wraps each new list in a fresh ListingState bound to the given scope and hands
                // it to the target.
                val state = ListingState(scope, items)
                (target as ui.H_2).D(null, state)
            }
            // Passes the value through unchanged. Any failure from downstream is stored in the
            // ObjectRef before it is rethrown, so the owner of that ref can later tell that the
            // exception came from downstream.
            25 ->
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (th: Throwable) {
                    (context as Ref.ObjectRef<Any?>).element = th
                    throw th
                }
            26 -> {
                // A null task is ignored. Otherwise it is handed to the launcher, and the launcher
                // view model then records "has_launched" as true and calls T.d with null.
                val task = value as Task<*>?
                if (task != null) {
                    (target as ActivityResultLauncher<Any?>).a(task, null)
                    val launcherViewModel = (context as GooglePayLauncherActivity).g()
                    launcherViewModel.O.e(true, "has_launched")
                    launcherViewModel.T.d(null)
                }
            }
            27 -> {
                val timed = value as TimedValue
                val timestamp = timed.timestamp
                val tracker = context as ExpiryTracker
                // A zero timestamp makes the value expire immediately, at the current elapsed
                // time.
                if (timestamp == 0L) {
                    tracker.expiresAt.n(SystemClock.elapsedRealtime())
                } else {
                    val duration = tracker.durationMillis
                    // Durations of Int.MAX_VALUE or more leave the expiry unchanged.
                    if (duration < Int.MAX_VALUE) {
                        // The expiry is the timestamp plus the duration, measured on the
                        // elapsedRealtime clock. Example: timestamp 1000, duration 5000 and now
                        // 3000 give remaining 3000 and an expiry of 6000.
                        val remaining = timestamp + duration - SystemClock.elapsedRealtime()
                        tracker.expiresAt.n(SystemClock.elapsedRealtime() + remaining)
                    }
                }
                val payload = timed.value
                // Only a non-null payload is emitted. The expiry is updated in either case.
                if (payload != null) {
                    (target as FlowCollector<Any?>).emit(payload)
                }
            }
            28 -> emitRiderSettings(value)
            else -> {
                // Every missing key falls back to a default: empty string, 0, false, or -1 for
                // position. Description, start and end time, limit, min and max level and step
                // stay null when absent. A stored value of a different type fails at its cast.
                val preferences = value as Preferences
                context as SessionStore
                val userId = (preferences.c(ProfileKeys.USER_ID) as String?) ?: ""
                val updatedAt = (preferences.c(ProfileKeys.UPDATED_AT) as Long?) ?: 0L
                val enabled = (preferences.c(ProfileKeys.ENABLED) as Boolean?) ?: false
                val confirmed = (preferences.c(ProfileKeys.CONFIRMED) as Boolean?) ?: false
                val currentCode = (preferences.c(ProfileKeys.CURRENT_CODE) as String?) ?: ""
                val name = (preferences.c(ProfileKeys.NAME) as String?) ?: ""
                val description = preferences.c(ProfileKeys.DESCRIPTION) as String?
                val startTime = preferences.c(ProfileKeys.START_TIME) as Long?
                val endTime = preferences.c(ProfileKeys.END_TIME) as Long?
                val active = (preferences.c(ProfileKeys.ACTIVE) as Boolean?) ?: false
                val visible = (preferences.c(SessionKeys.VISIBLE) as Boolean?) ?: false
                val token = (preferences.c(SessionKeys.TOKEN) as String?) ?: ""
                val count = (preferences.c(SessionKeys.COUNT) as Int?) ?: 0
                val createdAt = (preferences.c(SessionKeys.CREATED_AT) as Long?) ?: 0L
                val label = (preferences.c(SessionKeys.LABEL) as String?) ?: ""
                val position = (preferences.c(SessionKeys.POSITION) as Int?) ?: -1
                val currentIndex = (preferences.c(SessionKeys.CURRENT_INDEX) as Int?) ?: 0
                val sessionTimestamp = (preferences.c(SessionKeys.TIMESTAMP) as Long?) ?: 0L
                val savedCode = (preferences.c(SessionKeys.SAVED_CODE) as String?) ?: ""
                val savedIndex = (preferences.c(SessionKeys.SAVED_INDEX) as Int?) ?: 0
                val limit = preferences.c(SessionKeys.LIMIT) as Int?
                val title = (preferences.c(SessionKeys.TITLE) as String?) ?: ""
                val level = (preferences.c(SessionKeys.LEVEL) as Int?) ?: 0
                val minLevel = preferences.c(SessionKeys.MIN_LEVEL) as Int?
                val maxLevel = preferences.c(SessionKeys.MAX_LEVEL) as Int?
                val step = preferences.c(SessionKeys.STEP) as Int?
                val session = SessionData(
                    userId,
                    updatedAt,
                    enabled,
                    confirmed,
                    currentCode,
                    name,
                    description,
                    startTime,
                    endTime,
                    active,
                    visible,
                    token,
                    count,
                    createdAt,
                    label,
                    position,
                    currentIndex,
                    sessionTimestamp,
                    savedCode,
                    savedIndex,
                    limit,
                    title,
                    level,
                    minLevel,
                    maxLevel,
                    step,
                )
                (target as FlowCollector<Any?>).emit(session)
            }
        }
    }

    /**
     * Sets the activity result before finishing, so the caller receives it. The result travels in
     * a fresh intent under "extra_activity_result", with result.a as the result code.
     */
    suspend fun finishWithResult(result: app.paymentsheet.I0_2) {
        val paymentOptionsActivity = target as PaymentOptionsActivity
        val intent = Intent().putExtras(f7.w_2.a(Pair("extra_activity_result", result)))
        paymentOptionsActivity.setResult(result.a, intent)
        (context as be.p_2).b()
        // Closes every item in the view model's R.b list that implements Closeable. Items that do
        // not implement it are left as they are.
        for (item in paymentOptionsActivity.f().R.b.value as Iterable<nd.p_2>) {
            if (item is Closeable) {
                item.close()
            }
        }
        paymentOptionsActivity.finish()
    }

    /**
     * Same closing steps as finishWithResult, except that the activity's h method receives the
     * result instead of an intent being built here.
     */
    suspend fun finishWithSheetResult(result: app.paymentsheet.I1_2) {
        val paymentSheetActivity = target as PaymentSheetActivity
        paymentSheetActivity.h(result)
        (context as be.p_2).b()
        for (item in paymentSheetActivity.f().R.b.value as Iterable<nd.p_2>) {
            if (item is Closeable) {
                item.close()
            }
        }
        paymentSheetActivity.finish()
    }

    /**
     * Converts the rider settings with the repository in context and emits the resulting pair
     * downstream. Kind 28 uses it.
     */
    private suspend fun emitRiderSettings(value: Any?) {
        val settings = value as RiderSettings
        val repository = context as SettingsRepository
        val settingsPair = repository.toSettingsPair(settings)
        (target as FlowCollector<Any?>).emit(settingsPair)
    }
}

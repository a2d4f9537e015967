/*
 * Packs eight unrelated single-argument actions into one class: kind picks the branch of invoke,
 * and four untyped operand fields carry whatever that branch casts them to. Kinds 0, 3, 5 and 6
 * receive a DisposableEffectScope and return its onDispose result, which undoes what they set up.
 * The others return Unit after acting on a permission result, an option key, a checkout code or a
 * support-row click. A mismatch between kind and operand types only shows up as a
 * ClassCastException when invoke runs.
 */
package app.support.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.B_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutViewModel
import app.checkout.OnRequestFinish
import app.checkout.OnRequestStart
import app.checkout.OnRequestSuccess
import app.checkout.SubmitRequest
import app.compat.PermissionCompat
import app.countdown.CountdownViewModel
import app.countdown.SecondsCountdownTimer
import app.handlers.TargetCallback
import app.localization.StringResources
import app.logging.CrashLogger
import app.map.MarkerIconLoader
import app.permissions.PermissionState
import app.requests.launchRequest
import app.ride.RideActionCallback
import app.ride.RideScreenActions
import app.selection.SelectableOption
import app.support.items.DividerSupportScreenItem
import app.support.items.SupportScreenItem
import app.support.screen.ChatNavigation
import app.support.screen.SupportViewModel
import app.support.screen.TutorialNavigation
import app.support.screen.WebNavigation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MarkerOptions
import java.util.concurrent.TimeUnit
import m9.m_2
import tormevan.rider.data.support.CallSupportScreenItem
import tormevan.rider.data.support.ChatSupportScreenItem
import tormevan.rider.data.support.EmailSupportScreenItem
import tormevan.rider.data.support.TutorialSupportScreenItem
import tormevan.rider.data.support.WebSupportScreenItem
import tormevan.rider.data.support.WebTypeData
import tormevan.rider.data.taxi.TaxiRide
import tormevan.rider.data.user.User
import tormevan.rider.data.vehicle.SelectedPaymentMethod

// Several one-argument lambdas sharing one class; [kind] selects the body.
@Suppress("UNCHECKED_CAST")
class MultiActionLambda : (Any?) -> Any? {

    /**
     * Any value outside 0 to 6, not only 7, reaches the support-row branch.
     */
    val kind: Int
    /**
     * Operand meaning depends on kind; the letters are only slots, and each branch below shows
     * through its casts what it expects in them.
     */
    val operandC: Any?
    val operandD: Any?
    val operandB: Any?
    val operandE: Any?

    constructor(operandC: Any?, operandD: Any?, operandB: Any?, operandE: Any?, kind: Int) {
        this.kind = kind
        this.operandC = operandC
        this.operandD = operandD
        this.operandB = operandB
        this.operandE = operandE
    }

    /**
     * Takes E before B; each argument still lands in the field of its own name, so callers pick
     * this overload only by the order in which they hold the operands.
     */
    constructor(operandC: Any?, operandD: Any?, operandE: Any?, operandB: Any?, kind: Int, swapped: Boolean) {
        this.kind = kind
        this.operandC = operandC
        this.operandD = operandD
        this.operandE = operandE
        this.operandB = operandB
    }

    constructor(
        onNavigate: (Any?) -> Any?,
        viewModel: SupportViewModel,
        context: Context,
        strings: StringResources,
    ) {
        // Operands for the support-row branch: B navigates, C holds the support info and user
        // session, D starts activities, and E supplies the email subject text.
        kind = 7
        operandB = onNavigate
        operandC = viewModel
        operandD = context
        operandE = strings
    }

    constructor(
        mapView: MapView,
        previousState: MutableState<*>,
        lifecycle: Lifecycle,
        context: Context,
    ) {
        // Operands for the map branch: E goes to the lifecycle observer, D is the lifecycle, and B
        // is the context for component callbacks.
        kind = 6
        operandC = mapView
        operandE = previousState
        operandD = lifecycle
        operandB = context
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Report the swipeable's settled value when it differs from the requested one
            0 -> {
                val scope = arg as DisposableEffectScope
                val state = operandD as SwipeableState<*>
                // C is compared with the settled value. Only a mismatch calls B and toggles E, and
                // toggling changes E on every report, whereas writing true twice would not.
                if (operandC != state.currentValue) {
                    (operandB as (Any?) -> Any?).invoke(state.currentValue)
                    val forceCheck = operandE as MutableState<Boolean>
                    forceCheck.value = !forceCheck.value
                }
                // Nothing was set up, so disposal has nothing to undo.
                return scope.onDispose { }
            }
            // Permission request result
            1 -> {
                val granted = arg as Boolean
                val permissionState = operandC as PermissionState
                // Read before the states are updated, so the check below can compare the rationale
                // answer from before this request with the one after it.
                val couldShowRationale = permissionState.shouldShowRationale()
                permissionState.grantedState.value = granted
                permissionState.rationaleState.value =
                    PermissionCompat.shouldShowRationale(permissionState.activity, permissionState.permission)
                permissionState.requestedState.value = true
                // A grant runs D. A denial runs E only when a rationale was showable before and is
                // not now: before true and after false runs E, but before false runs neither. B
                // gets the result in every case.
                if (granted) {
                    (operandD as () -> Unit).invoke()
                } else if (couldShowRationale && !permissionState.shouldShowRationale()) {
                    (operandE as () -> Unit).invoke()
                }
                (operandB as (Any?) -> Any?).invoke(granted)
                return Unit
            }
            // Apply a selected option only while the lifecycle is at least started
            2 -> {
                val key = arg as String
                // A key that arrives while the lifecycle is below STARTED is dropped without
                // touching either state.
                if ((operandC as Lifecycle).currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // An unknown key falls back to the default option held in D.
                    val option = SelectableOption.values().firstOrNull { it.key == key }
                        ?: operandD as SelectableOption
                    (operandE as MutableState<Any?>).value = option
                    (operandB as MutableState<Boolean>).value = false
                }
                return Unit
            }
            // Countdown timer running for the remaining seconds
            3 -> {
                val scope = arg as DisposableEffectScope
                val seconds = (operandC as IntState).intValue
                var timer: SecondsCountdownTimer? = null
                // Zero or negative seconds start no timer, so disposal has nothing to cancel; 90
                // seconds becomes a 90000 ms timer.
                if (seconds >= 1) {
                    val millis = TimeUnit.SECONDS.toMillis(seconds.toLong())
                    val started = SecondsCountdownTimer(
                        operandD as CountdownViewModel,
                        operandB as StringResources,
                        operandE as MutableState<*>,
                        millis,
                    )
                    timer = started
                    started.start()
                }
                // Copied into a val so the dispose block cancels exactly the timer this run
                // started.
                val activeTimer = timer
                return scope.onDispose { activeTimer?.cancel() }
            }
            // Submit the checkout request with the selected payment method
            4 -> {
                val code = arg as String
                // The payment method, comment and UI state are read once here, so the request uses
                // their values at the moment the code arrives; with no method selected, the id is
                // null.
                val paymentMethod = (operandD as State<SelectedPaymentMethod?>).value
                val paymentMethodId = paymentMethod?.id
                val comment = (operandB as State<String?>).value
                val callback = RideActionCallback(operandE as RideScreenActions, 4)
                val viewModel = operandC as CheckoutViewModel
                val uiState = viewModel.uiState.value
                // The success callback wraps a RideActionCallback over E, and the code from arg
                // goes to SubmitRequest.
                launchRequest(
                    viewModel.loadingState,
                    viewModel.viewModelScope,
                    OnRequestStart(viewModel, null),
                    SubmitRequest(viewModel, code, uiState, paymentMethodId, comment, null),
                    OnRequestSuccess(viewModel, callback, null),
                    onComplete = OnRequestFinish(viewModel, 1),
                )
                return Unit
            }
            // Taxi marker on the map
            5 -> {
                val scope = arg as DisposableEffectScope
                val ride = operandB as TaxiRide
                // Anchor 0.5, 1.0 puts the icon's bottom centre on the vehicle location, and
                // z-index 101 draws it above markers with a lower index.
                val options = MarkerOptions()
                    .position(ride.vehicle.location.toLatLng())
                    .anchor(0.5f, 1.0f)
                    .zIndex(101.0f)
                    .draggable(false)
                // addMarker can return null; tagging, storing in E and removal all tolerate that,
                // so E may end up null.
                val marker = (operandC as GoogleMap).addMarker(options)
                marker?.tag = "taxi"
                (operandE as MutableState<Any?>).value = marker
                MarkerIconLoader.load(operandD as Context, ride.vehicle.iconUrl, TargetCallback(3, marker))
                // Removes the marker when the effect leaves or restarts, so each run keeps at most
                // one taxi marker from this effect.
                return scope.onDispose { marker?.remove() }
            }
            // Tie the map view to the lifecycle and to configuration callbacks
            6 -> {
                val scope = arg as DisposableEffectScope
                val mapView = operandC as MapView
                val observer = B_2(4, operandE as MutableState<*>, mapView)
                val callbacks = m_2(mapView)
                val lifecycle = operandD as Lifecycle
                // Each registration is paired with a removal in onDispose, so a restarted effect
                // does not leave a second observer or callback set attached.
                lifecycle.addObserver(observer)
                val context = operandB as Context
                context.registerComponentCallbacks(callbacks)
                return scope.onDispose {
                    lifecycle.removeObserver(observer)
                    context.unregisterComponentCallbacks(callbacks)
                }
            }
            // Support content row click
            else -> {
                val item = arg as SupportScreenItem
                // B receives every in-app navigation target in this branch: tutorial, web and
                // chat.
                val onOpenTutorial = operandB as (Any?) -> Any?
                val viewModel = operandC as SupportViewModel
                when (item) {
                    is TutorialSupportScreenItem -> onOpenTutorial(TutorialNavigation(viewModel.supportInfo.tutorialId))
                    else -> {
                        // The context is read only for items other than tutorials.
                        val ctx = operandD as Context
                        when (item) {
                            is WebSupportScreenItem -> {
                                val t: WebTypeData = item.webType
                                val uri = t.url
                                // Only the three messenger schemes leave the app through
                                // ACTION_VIEW; any other URL opens in-app through WebNavigation
                                // with the item's title.
                                val isMessengerScheme = uri.startsWith("tg://") ||
                                    uri.startsWith("whatsapp://") || uri.startsWith("viber://")
                                if (isMessengerScheme) {
                                    // Without an app for the scheme, startActivity throws
                                    // ActivityNotFoundException, which is reported and otherwise
                                    // ignored.
                                    try {
                                        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                                    } catch (error: ActivityNotFoundException) {
                                        CrashLogger.report(error)
                                    }
                                } else {
                                    onOpenTutorial(WebNavigation(uri, t.title))
                                }
                            }
                            is EmailSupportScreenItem -> {
                                val send = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_EMAIL, arrayOf(item.email.address))
                                    // The subject is added only when the app version is known. It
                                    // is the feedback.subject string, a dash and the version, so a
                                    // string reading Feedback with version 2.4 gives Feedback -
                                    // 2.4.
                                    val version = viewModel.supportInfo.appVersion
                                    if (version != null) {
                                        val subject =
                                            String.format(
                                                "%s - %s",
                                                (operandE as StringResources).getString("feedback.subject"), version,
                                            )
                                        putExtra(Intent.EXTRA_SUBJECT, subject)
                                    }
                                }
                                // prefer Gmail when available
                                fun preferred() = try {
                                    // getPackageInfo throws NameNotFoundException when the named
                                    // package is not installed, which leaves send without a fixed
                                    // package; otherwise send itself is pinned to that package.
                                    ctx.packageManager.getPackageInfo("com.google.android.gm", 1)
                                    send.apply { setPackage("com.google.android.gm") }
                                } catch (ignored: PackageManager.NameNotFoundException) {
                                    send
                                }
                                // If no activity takes the intent, pinned or not, the error is
                                // reported and the click otherwise does nothing.
                                try {
                                    ctx.startActivity(preferred())
                                } catch (error: ActivityNotFoundException) {
                                    CrashLogger.report(error)
                                }
                            }
                            is ChatSupportScreenItem -> {
                                // When the session's user is null, the click does nothing.
                                val user: User? = viewModel.userSession.user.value
                                user?.let {
                                    onOpenTutorial(ChatNavigation(it))
                                }
                            }
                            is CallSupportScreenItem -> {
                                try {
                                    // Builds a dial intent from the number, so 123 gives tel:123;
                                    // any exception, not only a missing dialer, is reported.
                                    val dial = Intent(Intent.ACTION_DIAL).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        data = Uri.parse("tel:" + item.phone.number)
                                    }
                                    ctx.startActivity(dial)
                                } catch (error: Exception) {
                                    CrashLogger.report(error)
                                }
                            }
                            is DividerSupportScreenItem -> Unit
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }
        }
    }
}

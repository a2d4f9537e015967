/*
 * Routes one argument to one of many receivers, picking the branch from a selector fixed when the
 * object is built. invoke casts the stored receiver and the argument to the types that branch
 * expects, then forwards them to a model, a navigator, a payment callback or an activity. Several
 * branches write state inside a nested mutable snapshot, in a fixed order: make it current, write,
 * restore the previous snapshot, apply and check, then dispose. Navigation branches turn typed
 * arguments into JSON and percent-encode them into a route placeholder. If the selector and the
 * receiver type do not match, the cast throws ClassCastException.
 */
package address

import actions.NavigatorAction
import address.ShippingAddress
import analytics.AnalyticsRequestExecutor
import analyticsrequests.PaymentRequestFactory
import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import checks.ContextChecks
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CardBrandView
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.ShippingInfoWidget
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dispatchers.WorkDispatchers
import errors.ErrorEvent
import errors.ErrorReportParams
import flowresult.FlowResultPayload
import forms.FormEvent
import forms.FormModel
import handlers.ActionHolder
import helpers.CancelReservationRoutes
import helpers.Errors
import helpers.ReportDamageRoutes
import java.net.URLEncoder
import json.JsonCodec
import jsonsetup.JsonSetup
import kotlin.jvm.internal.FunctionReferenceImpl
import launcher.FlowOutcome
import launcher.FlowOutcomeCanceled
import launcher.FlowOutcomeCompleted
import launcher.FlowOutcomeFailed
import logging.LoggerDefaults
import models.CardBrandModel
import navbuilders.OptionsBlock
import navigation.RouteOptions
import navigator.NavControllerCommand
import navigator.NavigateCommand
import navigator.PopBackStackCommand
import navoptions.RouteOptionsFactory
import pager.PageStateUpdate
import pager.PagerModel
import payment.PaymentScreenModel
import paymentevents.PaymentEvent
import paymentresults.ResultEvent
import paymentselection.ScreenSelection
import paymentui.CardBrandState
import reporting.ReportingSetup
import requests.RequestLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import results.LauncherResultHandler
import com.stripe.android.paymentsheet.PaymentSheetResult
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs
import tormevan.app.ui.screens.reservationcancel.CancelReservationArgs
import tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingArgs
import tormevan.app.ui.screens.taxidriverinfo.TaxiDriverInfoArgs
import screenevents.ScreenEvent
import screenevents.ScreenEventHandler
import search.SearchModel
import searchplaces.DestinationField
import searchplaces.SearchPlacesModel
import sheet.FlowOutcomeHandler
import sheet.FlowResetEvent
import sheet.PaymentMethodEvent
import sheet.SheetClosedEvent
import sheet.SheetEvent
import sheet.SheetResultEvent
import sheet.SheetResultReceiver
import snapshot.MutableStateSnapshot
import snapshot.Snapshots
import snapshot.StateSnapshot
import support.ContextValueProvider
import taxibooking.TaxiBookingModel
import taxitrip.TaxiTripModel
import text.EditableText
import topup.AutoTopUpCall
import topup.AutoTopUpCompletion
import topup.AutoTopUpSuccess
import topup.TopUpCallback
import topup.TopUpModel
import topup.TopUpSection
import topupstate.AutoTopUpStateUpdate
import vehicleactions.CancelReservationAction
import vehicleactions.CloseAndRunAction
import vehicleactions.CommandCall
import vehicleactions.CommandError
import vehicleactions.CommandSuccess
import vehicleactions.DismissActionsAction
import vehicleactions.NavControllerAction
import vehicleactions.ReportDamageAction
import vehicleactions.RequestCall
import vehicleactions.RequestError
import vehicleactions.RequestSuccess
import vehicleactions.StatusCall
import vehicleactions.StatusError
import vehicleactions.StatusSuccess
import vehicleactions.VehicleAction
import vehicleactions.VehicleActionCallback
import vehicleactions.VehicleActionsModel
import vehicleactions.VehicleCommandAction
import vehicleactions.VehicleRequestAction
import vehicleactions.VehicleStatusAction

/**
 * The first six constructor arguments go unchanged to FunctionReferenceImpl, which keeps the
 * receiver that invoke later casts. selector is exposed as a plain JVM field, and it alone decides
 * which branch of invoke runs.
 */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val selector: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * The argument's type depends on the selector, and each branch casts it before use. Every
     * branch returns Unit, so callers of the Function1 view always get Unit back.
     */
    override fun invoke(argument: Any?) {
        when (selector) {
            0 -> {
                val s = argument as String
                val receiver = this.receiver as PasscodeInput
                // Appends the new input, then cuts the result to the required length. For example,
                // with requiredLength 4, entered "12" and s "345", "12345".take(4) gives "1234".
                // An empty s leaves entered unchanged.
                val fullPasscode = (receiver.entered + s).take(receiver.requiredLength)
                receiver.entered = fullPasscode
                // Stays silent until the buffer is full. With entered "1" and s "2", "12" is
                // stored and no callback fires.
                if (fullPasscode.length == receiver.requiredLength) {
                    receiver.onComplete(0, fullPasscode)
                    // The buffer is cleared only after onComplete returns, so the callback still
                    // sees the full value in entered if it reads it.
                    receiver.entered = ""
                }
            }
            1 -> {
                val s = argument as String
                val receiver = this.receiver as InputModel
                // Selectors 1 and 2 behave the same: each hands the text straight to
                // onTextChanged.
                receiver.onTextChanged(s)
            }
            2 -> {
                val s = argument as String
                val receiver = this.receiver as InputModel
                receiver.onTextChanged(s)
            }
            3 -> {
                val item = argument as SelectionItem
                val receiver = this.receiver as SelectionModel
                // The item goes to onSelect as it is, with no check for a repeated selection.
                receiver.onSelect(item)
            }
            4 -> {
                val intValue = (argument as Number).toInt()
                val receiver = this.receiver as TaxiBookingModel
                // The numeric argument is narrowed with toInt, so a Long or Double argument loses
                // its fractional or high part.
                val args = CancelTaxiBookingArgs(intValue)
                // The args are serialized to JSON, and "%" and "+" are escaped by hand before
                // URLEncoder.encode runs. A "+" in the JSON therefore becomes "%2B" and then
                // "%252B", and a space becomes "+". Whatever parses the route has to undo both
                // layers.
                val route = "cancelTaxiBookingRoute/{argumentPlaceholder}".replace(
                    "{argumentPlaceholder}",
                    URLEncoder.encode(
                        JsonCodec(JsonSetup(1)).adapter(CancelTaxiBookingArgs::class.java).toJson(args)
                            .replace("%", "%25").replace("+", "%2B"),
                        "utf-8"
                    )
                )
                // Sends a NavigateCommand with the same RouteOptions values that selector 6 uses.
                // The third argument is null in both.
                receiver.navigator.send(
                    NavigateCommand(route, RouteOptions(true, false, -1, false, false, -1, -1, -1, -1), null)
                )
            }
            5 -> {
                val s = argument as String
                val receiver = this.receiver as TaxiTripModel
                // Wraps the string in a NavigatorAction and sends it through the nav-controller
                // path, not as a route.
                receiver.navigator.send(NavControllerCommand(NavigatorAction(s, 1)))
            }
            6 -> {
                val s = argument as String
                val receiver = this.receiver as TaxiTripModel
                val userId = receiver.args.id
                // The driver-info args pair the trip's own id from its args with the string passed
                // in.
                val args = TaxiDriverInfoArgs(userId, s)
                // Builds the route with the same JSON and double-encoding steps as selector 4, so
                // the same escaping rules apply.
                val route = "taxiDriverInfoRoute/{argumentPlaceholder}".replace(
                    "{argumentPlaceholder}",
                    URLEncoder.encode(
                        JsonCodec(JsonSetup(1)).adapter(TaxiDriverInfoArgs::class.java).toJson(args)
                            .replace("%", "%25").replace("+", "%2B"),
                        "utf-8"
                    )
                )
                receiver.navigator.send(
                    NavigateCommand(route, RouteOptions(true, false, -1, false, false, -1, -1, -1, -1), null)
                )
            }
            7 -> {
                val result = argument as PaymentResult
                val receiver = this.receiver as LauncherResultHandler
                val callback = receiver.callback
                // Launcher results map one-to-one onto sheet results. Any other PaymentResult
                // subtype is ignored without calling the callback.
                if (result is PaymentResult.Completed) {
                    callback.onResult(PaymentSheetResult.Completed)
                } else if (result is PaymentResult.Failed) {
                    val throwable = result.error
                    callback.onResult(PaymentSheetResult.Failed(throwable))
                } else if (result is PaymentResult.Canceled) {
                    callback.onResult(PaymentSheetResult.Canceled)
                }
            }
            8 -> {
                val result = argument as PaymentSheetResult
                // Delivery goes through the static deliver, which receives the handler explicitly
                // along with the sheet result.
                SheetResultReceiver.deliver(this.receiver as SheetResultReceiver, result)
            }
            9 -> {
                val outcome = argument as FlowOutcome
                val receiver = this.receiver as FlowOutcomeHandler
                val completed = outcome as? FlowOutcomeCompleted
                val paymentMethod = completed?.paymentMethod
                // Only a cancel with code 1 counts as a reset. Every other cancel falls through to
                // the PaymentSheetResult.Canceled branch below.
                val canceledWithCode = outcome is FlowOutcomeCanceled && outcome.code == 1
                // Both events and completion are read once, before any branch, and only the
                // branches below use them.
                val events = receiver.events
                val completion = receiver.completion
                // A completion that carries a payment method emits that method. A completion
                // without one falls through and is reported as PaymentSheetResult.Completed.
                if (paymentMethod != null) {
                    // The return value of tryEmit is not checked, so this branch does not react if
                    // the emit is refused.
                    events.tryEmit(PaymentMethodEvent(paymentMethod))
                    // completion.finish runs on the payment-method path and on the sheet-result
                    // path. It does not run after a FlowResetEvent, so a reset leaves the flow
                    // open.
                    completion.finish()
                } else if (canceledWithCode) {
                    events.tryEmit(FlowResetEvent)
                } else {
                    // Reached for completions without a payment method, cancels whose code is not
                    // 1, and failures. Any other FlowOutcome subtype throws
                    // NoWhenBranchMatchedException.
                    val sheetResult = when (outcome) {
                        is FlowOutcomeCompleted -> PaymentSheetResult.Completed
                        is FlowOutcomeCanceled -> PaymentSheetResult.Canceled
                        is FlowOutcomeFailed -> PaymentSheetResult.Failed(outcome.error)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    events.tryEmit(SheetResultEvent(sheetResult))
                    completion.finish()
                }
            }
            10 -> {
                val event = argument as SheetEvent
                val receiver = this.receiver as ActionHolder
                // Every other SheetEvent is ignored. The stored action runs only for
                // SheetClosedEvent.
                if (event == SheetClosedEvent)
                    receiver.action.invoke()
            }
            11 -> {
                val intValue = (argument as Number).toInt()
                val receiver = this.receiver as SearchPlacesModel
                // activeIndex holds the previously active field. A value of -1 means none was
                // active. In that case the index is reported to Crashlytics as a non-fatal
                // exception and no state changes.
                val intValue1 = receiver.activeIndex.flow.value
                if (intValue1 == -1) {
                    val throwable = Throwable("previousIndex == -1")
                    // ReportingSetup.prepare is called before FirebaseCrashlytics.getInstance, and
                    // that order is kept here.
                    ReportingSetup.prepare()
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                } else {
                    // The new selection is stored first. Then the text of the newly selected field
                    // goes to selectDestination. An intValue outside destinations throws
                    // IndexOutOfBoundsException.
                    receiver.selectedIndexState.updateState(null, intValue)
                    val destinations = receiver.destinations
                    val curDestination = destinations[intValue].textValue.annotated.text
                    receiver.selectDestination(curDestination)
                    val places = receiver.currentPlaces().toMutableList()
                    val previousPlace = destinations[intValue1].textValue.annotated.text
                    val curPlace = places[intValue1]
                    // Compares the stored place at the previous index with that field's visible
                    // text. For example, if the place name is "Airport" but the text reads "Airp",
                    // the two differ, so the slot is cleared. Equal values leave both lists
                    // untouched.
                    if (curPlace.name != previousPlace) {
                        // reset the destination in the UI
                        places[intValue1] = receiver.emptyPlace
                        // destinations is changed directly, outside the snapshot. Only the places
                        // list is published through updatePlaces.
                        destinations[intValue1] = DestinationField(EditableText(7, 0L, null))
                        // publish the updated list from a nested mutable snapshot
                        val snapshot = (Snapshots.current() as? MutableStateSnapshot)?.takeNestedMutableSnapshot(null, null)
                            ?: error("Cannot create a mutable snapshot of an read-only snapshot")
                        try {
                            // makeCurrent returns the snapshot that was current before. The inner
                            // finally puts it back even if updatePlaces throws, so the nested
                            // snapshot never stays current.
                            val previous = snapshot.makeCurrent()
                            try {
                                receiver.updatePlaces(places)
                            } finally {
                                StateSnapshot.restoreCurrent(previous)
                            }
                            // apply().check() throws if the nested changes cannot be applied. The
                            // outer finally then still disposes the snapshot.
                            snapshot.apply().check()
                        } finally {
                            snapshot.dispose()
                        }
                    }
                }
            }
            12 -> {
                val intValue = (argument as Number).toInt()
                val receiver = this.receiver as SearchPlacesModel
                // Index 0 is never removed, so the first place always stays.
                if (intValue != 0) {
                    val places = receiver.currentPlaces().toMutableList()
                    // Removal needs at least three places, so the list never drops below two. For
                    // example, [A, B, C] with index 1 becomes [A, C], while [A, B] stays as it is.
                    if (places.size > 2) {
                        places.removeAt(intValue)
                        // Selection moves only when the removed index is at or before the active
                        // one. It goes to the first place with an empty id, or to the last index
                        // if none has one. For example, [A, "", C, D] with active 3 and index 2
                        // becomes [A, "", D], and the selection is 1.
                        if (intValue <= receiver.activeIndex.flow.value) {
                            val nextPlaceIndex = places.indexOfFirst { place -> place.id.isEmpty() }
                            val index = if (nextPlaceIndex == -1) places.lastIndex else nextPlaceIndex
                            receiver.selectedIndexState.updateState(null, index)
                        }
                        // publish the updated list from a nested mutable snapshot
                        val snapshot = (Snapshots.current() as? MutableStateSnapshot)?.takeNestedMutableSnapshot(null, null)
                            ?: error("Cannot create a mutable snapshot of an read-only snapshot")
                        try {
                            val previous = snapshot.makeCurrent()
                            try {
                                receiver.updatePlaces(places)
                            } finally {
                                StateSnapshot.restoreCurrent(previous)
                            }
                            snapshot.apply().check()
                        } finally {
                            snapshot.dispose()
                        }
                        // destinations shrinks only after the places list is published, so the two
                        // lists briefly differ in length.
                        receiver.destinations.removeAt(intValue)
                    }
                }
            }
            13 -> {
                val intValue = (argument as Number).toInt()
                val receiver = this.receiver as PagerModel
                // Selector 13 stores the page index first and then posts a PageStateUpdate built
                // with the receiver first.
                receiver.pageState.updateState(null, intValue)
                receiver.setState(null, PageStateUpdate(receiver, intValue))
            }
            14 -> {
                val intValue = (argument as Number).toInt()
                val receiver = this.receiver as PagerModel
                // Selector 14 posts only the update, with the arguments in the reverse order. This
                // picks a different PageStateUpdate constructor than selector 13.
                receiver.setState(null, PageStateUpdate(intValue, receiver))
            }
            15 -> {
                val event = argument as ScreenEvent
                val receiver = this.receiver as ScreenEventHandler
                // Selectors 15 and 16 behave the same and pass the event unchanged to handle.
                receiver.handle(event)
            }
            16 -> {
                val event = argument as ScreenEvent
                val receiver = this.receiver as ScreenEventHandler
                receiver.handle(event)
            }
            17 -> {
                val intValue = (argument as Number).toInt()
                val receiver = this.receiver as TopUpModel
                // The selectedOption write uses the same nested-snapshot steps as selector 11, and
                // read-only snapshots are rejected in the same way.
                val snapshot = (Snapshots.current() as? MutableStateSnapshot)?.takeNestedMutableSnapshot(null, null)
                    ?: error("Cannot create a mutable snapshot of an read-only snapshot")
                try {
                    val previous = snapshot.makeCurrent()
                    try {
                        receiver.selectedOption = intValue
                    } finally {
                        StateSnapshot.restoreCurrent(previous)
                    }
                    snapshot.apply().check()
                } finally {
                    snapshot.dispose()
                }
            }
            18 -> {
                val booleanValue = argument as Boolean
                val receiver = this.receiver as TopUpModel
                val snapshot = (Snapshots.current() as? MutableStateSnapshot)?.takeNestedMutableSnapshot(null, null)
                    ?: error("Cannot create a mutable snapshot of an read-only snapshot")
                try {
                    val previous = snapshot.makeCurrent()
                    try {
                        // The AutoTopUp section is selected inside the snapshot before setState
                        // and before the request starts, so the section change is applied first.
                        receiver.selectSection(TopUpSection.AutoTopUp)
                    } finally {
                        StateSnapshot.restoreCurrent(previous)
                    }
                    snapshot.apply().check()
                } finally {
                    snapshot.dispose()
                }
                // The requested flag goes into the state update before the request is launched.
                receiver.setState(null, AutoTopUpStateUpdate(booleanValue, 1))
                // The request gets a call, a success handler and a completion handler, each
                // carrying the same flag, plus a TopUpCallback. The error-handler slot is null.
                RequestLauncher.launch(
                    receiver.requestRunner,
                    receiver.viewModelScope,
                    AutoTopUpCall(receiver, null),
                    AutoTopUpSuccess(receiver, booleanValue, null),
                    null,
                    AutoTopUpCompletion(receiver, booleanValue, null),
                    TopUpCallback(receiver, 1),
                    8
                )
            }
            19 -> {
                val brand = argument as CardBrandModel
                val receiver = this.receiver as CardBrandView
                // Read, copy and compareAndSet repeat until no other writer has changed b in
                // between, so a concurrent update is not overwritten. Only the brand field of the
                // copy takes the new value.
                while (true) {
                    val current = receiver.b.value
                    val updated = CardBrandState.copyWith(current as CardBrandState, false, false, false, null, brand, null, null, false, false, 0, 1007)
                    if (receiver.b.compareAndSet(current, updated))
                        break
                }
            }
            20 -> {
                val intent = argument as Intent
                val receiver = this.receiver as PaymentAuthWebViewActivity
                // The intent is started as it is, from the activity itself.
                receiver.startActivity(intent)
            }
            21 -> {
                val error = argument as Throwable?
                val receiver = this.receiver as PaymentAuthWebViewActivity
                // A non-null error sends two reports and sets a result before finishing. A null
                // error only logs the challenge-complete event.
                if (error != null) {
                    val applicationContext = receiver.applicationContext
                    val appContext = applicationContext.applicationContext
                    val ioContext = WorkDispatchers.io
                    ContextChecks.verify(ioContext)
                    // This failure report uses its own executor on the IO dispatcher, built from
                    // the application context, not the view model's executor.
                    val executor = AnalyticsRequestExecutor(LoggerDefaults.silent, ioContext)
                    val factory = PaymentRequestFactory(appContext, ContextValueProvider(appContext, 3), emptySet())
                    // The error is wrapped by Errors.wrap, turned into report parameters and
                    // merged with an empty map before the request is created.
                    executor.executeAsync(
                        factory.createRequest(
                            ErrorEvent.AUTH_WEB_VIEW_FAILURE,
                            ErrorReportParams.of(Errors.wrap(error)) + emptyMap()
                        )
                    )
                    val viewModel = receiver.i()
                    // The view model's executor then records the 3DS1 challenge error event.
                    viewModel.analyticsExecutor.executeAsync(
                        PaymentRequestFactory.createPaymentRequest(
                            viewModel.analyticsFactory,
                            PaymentAnalyticsEvent.Auth3ds1ChallengeError,
                            null,
                            null,
                            null,
                            null,
                            62
                        )
                    )
                    // The view model's current result is copied with the wrapped error.
                    val result = FlowResultPayload.copyWith(receiver.i().currentResult(), 2, Errors.wrap(error), true, 113)
                    // -1 is Activity.RESULT_OK, so even the error path returns OK. The error
                    // travels inside the extras bundle.
                    receiver.setResult(-1, Intent().putExtras(result.toBundle()))
                } else {
                    val viewModel = receiver.i()
                    viewModel.analyticsExecutor.executeAsync(
                        PaymentRequestFactory.createPaymentRequest(
                            viewModel.analyticsFactory,
                            PaymentAnalyticsEvent.Auth3ds1ChallengeComplete,
                            null,
                            null,
                            null,
                            null,
                            62
                        )
                    )
                }
                // finish runs on both paths, so the activity closes whether or not there was an
                // error.
                receiver.finish()
            }
            22 -> {
                val address = argument as ShippingAddress
                val receiver = this.receiver as ShippingInfoWidget
                // The address goes unchanged to the widget's c method.
                receiver.c(address)
            }
            23 -> {
                val s = argument as String
                val receiver = this.receiver as SearchModel
                // Selectors 23 and 24 behave the same and forward the query text unchanged.
                receiver.onQueryChanged(s)
            }
            24 -> {
                val s = argument as String
                val receiver = this.receiver as SearchModel
                receiver.onQueryChanged(s)
            }
            25 -> {
                val action = argument as VehicleAction
                val receiver = this.receiver as VehicleActionsModel
                val navigator = receiver.navigator
                if (action is DismissActionsAction)
                    // Pops the back stack using the route pattern with its literal placeholder,
                    // not a filled-in route.
                    navigator.send(PopBackStackCommand("moreVehicleActionsRoute/{argumentPlaceholder}", true, null, false, 12))
                else if (action is CloseAndRunAction)
                    // Closes the sheet first, then runs VehicleActionCallback variant 2, tied to
                    // the same route pattern.
                    receiver.sheetNavigator.closeThen(VehicleActionCallback(receiver, 2), "moreVehicleActionsRoute/{argumentPlaceholder}")
                else if (action is CancelReservationAction) {
                    // A missing timer or state counts as 0 remaining.
                    val remainingTime = receiver.reservations.timer.state.value?.remaining() ?: 0L
                    // The check and the conversion below treat remaining as seconds. The cancel
                    // screen opens only when more than 300 seconds are left. For example, 600
                    // remaining gives an expiry of elapsedRealtime plus 600000 ms, while 300 or
                    // less does nothing.
                    if (remainingTime > 5 * 60) {
                        // Uses elapsedRealtime, so the expiry is measured on the monotonic boot
                        // clock and is not affected by changes to the wall clock.
                        val timerExpiryTimeMillis = SystemClock.elapsedRealtime() + remainingTime * 1000
                        navigator.send(
                            CancelReservationRoutes.navigate(
                                CancelReservationArgs(timerExpiryTimeMillis),
                                RouteOptionsFactory.build(OptionsBlock(19))
                            )
                        )
                    }
                } else if (action is NavControllerAction) {
                    // A nav-controller command built from the receiver is sent before the actions
                    // route is popped, so that command runs first.
                    navigator.send(
                        NavControllerCommand(io.intercom.android.sdk.blocks.messengercard.a_2(6, receiver))
                    )
                    navigator.send(PopBackStackCommand("moreVehicleActionsRoute/{argumentPlaceholder}", true, null, false, 12))
                } else if (action is ReportDamageAction) {
                    // The damage report is keyed by the id from the model's args.
                    val userId = receiver.args.id
                    navigator.send(
                        ReportDamageRoutes.navigate(
                            ReportDamageArgs(userId),
                            RouteOptionsFactory.build(OptionsBlock(18))
                        )
                    )
                } else if (action is VehicleCommandAction) {
                    // The command, status and request actions start the same kind of request. They
                    // differ only in their call, success and error objects and their callback
                    // variant (3, 0 and 1). None has a completion handler.
                    RequestLauncher.launch(
                        receiver.requestRunner,
                        receiver.viewModelScope,
                        CommandCall(receiver, null),
                        CommandSuccess(receiver, null),
                        CommandError(receiver, null),
                        null,
                        VehicleActionCallback(receiver, 3),
                        16
                    )
                } else if (action is VehicleStatusAction) {
                    RequestLauncher.launch(
                        receiver.requestRunner,
                        receiver.viewModelScope,
                        StatusCall(receiver, null),
                        StatusSuccess(receiver, null),
                        StatusError(receiver, null),
                        null,
                        VehicleActionCallback(receiver, 0),
                        16
                    )
                } else if (action is VehicleRequestAction) {
                    RequestLauncher.launch(
                        receiver.requestRunner,
                        receiver.viewModelScope,
                        RequestCall(receiver, null),
                        RequestSuccess(receiver, null),
                        RequestError(receiver, null),
                        null,
                        VehicleActionCallback(receiver, 1),
                        16
                    )
                } else
                    throw NoWhenBranchMatchedException()
            }
            26 -> {
                val event = argument as FormEvent
                val receiver = this.receiver as FormModel
                receiver.onFormEvent(event)
            }
            27 -> {
                val event = argument as PaymentEvent
                val receiver = this.receiver as PaymentScreenModel
                receiver.onPaymentEvent(event)
            }
            28 -> {
                val selection = argument as ScreenSelection
                val receiver = this.receiver as PaymentScreenModel
                // The selection is written straight into selectionState, with no snapshot wrapper.
                receiver.selectionState.updateState(null, selection)
            }
            else -> {
                // Every selector not matched above ends here, including negative values and values
                // above 28, so each must be built with a PaymentScreenModel receiver.
                val event = argument as ResultEvent
                val receiver = this.receiver as PaymentScreenModel
                receiver.onResultEvent(event)
            }
        }
    }
}

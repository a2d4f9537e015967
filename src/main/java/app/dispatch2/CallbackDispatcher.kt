/*
 * Turns single-argument UI callbacks into view-model actions: each CallbackDispatcher is a
 * function reference whose kind picks one branch of invoke, and the receiver is cast to the view
 * model that branch expects. Branches update state holders directly, start request pipelines
 * through RequestRunner, or serialize arguments into a route string and hand it to the view
 * model's navigator. Several branches write state inside a nested mutable snapshot and throw when
 * the current snapshot is read-only. The receiver and kind must be paired correctly, because a
 * mismatch fails with ClassCastException at the first cast in the branch.
 */
package app.dispatch2

import app.composables.AddonCheckChangeResult
import app.composables.AddonInfoViewModel
import android.location.Location
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.ui.systembars.EmailState
import app.compose.bridge.RenlaLorNavigator
import app.compose.bridge.DialogFactory
import app.compose.bridge.PaymentMethodNavigator
import calendar.CalendarNavigator
import codeinput.CodeInputViewModel
import com.google.android.gms.maps.model.LatLng
import app.payment.ui.CorporateAccountsViewModel
import app.dravetor.ReportDraveTorViewModel
import androidx.compose.ui.text.input.CommitTextCommand
import editing.EditorValue
import app.garravex.viewmodel.JoinFleetViewModel
import app.issues.DeletePhotoAction
import app.issues.IssueSelectedAction
import app.issues.ReportDamageAddPhoto
import app.issues.ReportDamageDescriptionChanged
import app.issues.ReportDamageEvent
import app.issues.ReportDamageRouteEvent
import app.issues.ReportDamageSubmit
import app.issues.ReportDamageViewModel
import issues.SubmitErrorStep
import issues.SubmitLoadingStep
import issues.SubmitRequestStep
import issues.SubmitSuccessStep
import json.JsonMapper
import keyinput.KeyInput
import keyinput.KeyTypes
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import app.promo.LoginViewModel
import loyalty.JoinLoadingStep
import loyalty.JoinRequestStep
import loyalty.JoinSuccessStep
import loyalty.LoyaltyContent
import loyalty.LoyaltyViewModel
import loyalty.OpenLevelLinkStep
import app.ride.location.CoordinatesAction
import app.ride.location.MoreVehicleActionsViewModel
import app.ride.location.SharingViewModel
import navigation.MessageCommand
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationAction
import navigation.PopBackCommand
import rental.AddonInfoClicked
import rental.BluetoothActionRequestStep
import rental.BluetoothActionStartStep
import rental.BluetoothActionSuccessStep
import rental.BookClicked
import rental.BookingRequestStep
import rental.BookingStartStep
import rental.BookingSuccessStep
import rental.CalendarClicked
import rental.CancelBookingClicked
import rental.NavigateClicked
import rental.PayClicked
import rental.PaymentErrorStep
import rental.PaymentMethodClicked
import rental.PaymentRequestStep
import rental.PaymentStartStep
import rental.PaymentSuccessStep
import rental.PricingClicked
import rental.RemoteActionRequestStep
import rental.RemoteActionStartStep
import rental.RemoteActionSuccessStep
import app.rental.RentalEvent
import rental.RentalInfo
import rental.RentalNavigationAction
import rental.RentalRequestCallback
import app.rental.RentalViewModel
import rental.ReportDamageClicked
import rental.StartRideClicked
import rental.StartRideLoadingStep
import rental.StartRideRequestStep
import rental.StartRideSuccessStep
import rental.VehicleActionClicked
import reporting.ErrorRecorder
import requests.RequestRunner
import ridedetails.DetailsLoadingStep
import ridedetails.DetailsRequestStep
import ridedetails.DetailsSuccessStep
import ridedetails.RequestFinishedCallback
import app.image.decode.RideHistoryDetailsViewModel
import ridedetails.SingleArgUpdate
import app.ridefinish.EndRidePhotoViewModel
import ridefinish.KindUpdate
import compose.RideHistoryListViewModel
import routes.RouteRegistry
import routing.RouteOptions
import vehicle.SearchViewModel
import selection.PreparedSelection
import serialization.MapperConfig
import snapshots.MutableStateSnapshot
import snapshots.Snapshots
import snapshots.StateSnapshot
import stateupdates.PairArgUpdate
import stateupdates.ValueUpdate
import app.taxi2.StationMapViewModel
import stationmap.StationsLoadingStep
import stationmap.StationsRequestStep
import stationmap.StationsSuccessStep
import strings.StringResources
import subscription.PlanPriceStep
import rider.subscription.flow.SubscriptionViewModel
import tasks.TaskLauncher
import textmodel.TextRanges
import address.ToggleViewModel
import tracking.CrashReporting
import app.ui.AddonInfoNavigator
import app.ui.DamageRouteFactory
import app.ui.KeyEventMatcher
import app.ui.LocationLatLngMapper
import app.ui.VehiclePricingNavigator
import app.ui.WalletNavigator
import upload.UploadViewModel
import tormevan.app.ui.screens.addoninfo.AddonInfoArgs
import tormevan.app.ui.screens.renlalor.RenlaLorArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs
import tormevan.app.ui.screens.rentalselectlocation.RentSelectLocationArgs
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs
import tormevan.app.ui.screens.reportdamagephoto.ReportDraveTorArgs
import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsArgs
import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionArgs
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.core.data.DialogIcon.EmojiDialogIcon
import tormevan.core.data.map.Coordinates
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.rent.AvailableBookingResponseSuccess
import tormevan.rider.data.rent.Rental
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.vehicle.Addon
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import tormevan.rider.data.vehicle.Vehicle
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

/** Function reference bound to a view-model callback; [kind] selects the target. */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Builds a one-argument reference to a SharingViewModel callback, with flags 0. The reflective
     * name and JVM signature come from the companion helpers, but invoke still dispatches only on
     * kind. So this constructor is only useful with the kinds whose branches cast the receiver to
     * SharingViewModel (22 to 26).
     */
    constructor(viewModel: SharingViewModel, kind: Int) : this(
        1,
        viewModel,
        SharingViewModel::class.java,
        sharingName(kind),
        sharingSignature(kind),
        0,
        kind,
    )

    /**
     * Returns the Boolean consumed flag for kind 0 and Unit for every other kind. Kinds 0 to 28
     * have their own branches. Any other value, including negative ones, falls into the final
     * branch and casts the receiver to ToggleViewModel.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The receiver must be a KeyInputHandler, which supplies the dead-key combiner,
                // selection state, key mapping, undo manager and edit-command sink used throughout
                // this branch.
                val event = (p1 as KeyInput).nativeEvent
                val vm = receiver as KeyInputHandler
                val textEvent: CommitTextCommand?
                if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                    // Reached only for key-down events whose unicodeChar is not an ISO control
                    // character. Key releases and control keys skip text handling and go straight
                    // to the command lookup below.
                    val combiner = vm.deadKeyCombiner
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                        // A dead key: remember it and combine it with the next character
                        combiner.deadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        // A dead key commits nothing on its own. Its accent stays in the combiner
                        // until the next character arrives, and the event itself continues to the
                        // command lookup because textEvent is null.
                        codePoint = null
                    } else {
                        // A non-accent character uses up a pending dead key exactly once: the
                        // stored accent is cleared first, then getDeadChar merges the two. When
                        // getDeadChar returns 0 because no composed form exists, the plain
                        // character is used, so an accent followed by an incompatible letter loses
                        // the accent and inserts only the letter.
                        val deadChar = combiner.deadChar
                        if (deadChar != null) {
                            combiner.deadChar = null
                            val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                            codePoint = if (combined == 0) unicodeChar else combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    textEvent = if (codePoint != null) {
                        // appendCodePoint writes supplementary characters as a surrogate pair, so
                        // the committed string can be one or two chars long. Cursor position 1
                        // places the cursor after the inserted text.
                        CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    textEvent = null
                }

                val selectionState = vm.selectionState
                val editable = vm.editable
                var consumed = false
                // A printable character counts as consumed exactly when the field is editable. On
                // a read-only field it is neither sent nor consumed, so the key event can
                // propagate elsewhere.
                if (textEvent != null) {
                    if (editable) {
                        vm.sendEditCommands(listOf(textEvent))
                        // Resets the cached value in the selection state after a commit, so the
                        // next command does not reuse the value held before the text changed.
                        selectionState.cachedX = null
                    }
                    consumed = editable
                } else if (KeyEventMatcher.sameType(KeyTypes.typeOf(event), 2)) {
                    // Events with no text are looked up in the key mapping only when
                    // KeyEventMatcher accepts the event's type. A command value of 0 means the
                    // mapping has no command for this key, and the event is reported unconsumed.
                    val command = vm.keyMapping.commandFor(event)
                    if (command != 0) {
                        // Editing commands only run when the field is editable
                        val isEditCommand = when (command) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        // Non-editing commands (ranges 1–17 and 26–43) run even on read-only
                        // fields. Editing commands (18–25 and 44–48) require editable, and any
                        // other value throws. For example, command 20 on a read-only field is
                        // skipped and false is returned.
                        if (!isEditCommand || editable) {
                            // The flag starts true, so commands that never touch it count as
                            // consumed. KeyCommandAction receives the same reference and may clear
                            // it to let the key fall through.
                            val handled = Ref.BooleanRef()
                            handled.element = true
                            val action = KeyCommandAction(command, vm, handled)
                            val layout = vm.state.layoutResult()
                            val value = vm.value
                            val offsetMapping = vm.offsetMapping
                            // Bundles the current value, offset mapping, layout and selection
                            // state into a working object that the command mutates in place.
                            val prepared = PreparedSelection(value, offsetMapping, layout, selectionState)
                            val text = prepared.text
                            action.invoke(prepared)
                            // onValueChange is called only when the working selection differs from
                            // the old one or the text differs. Commands that change nothing
                            // therefore emit no new value. The new value is built from text and
                            // the command's resulting selection.
                            if (!TextRanges.same(prepared.selection, value.selection) || text != value.text) {
                                val newValue = EditorValue.copyWith(value, text, prepared.selection, 4)
                                vm.onValueChange.invoke(newValue)
                            }
                            // Set after every executed command, whether or not the value changed,
                            // and only when an undo manager exists.
                            vm.undoManager?.forceNextSnapshot = true
                            consumed = handled.element
                        }
                    }
                }
                return consumed
            }

            1 -> {
                val checkedChanged = p1 as Boolean
                val vm = receiver as AddonInfoViewModel
                val selectedAddon = vm.args
                // Packs the addon item id, the vehicle id and the new checked state into the
                // result for the caller of this screen.
                val result = AddonCheckChangeResult(
                    selectedAddon.vehicleAddonItem.id,
                    selectedAddon.vehicleId,
                    checkedChanged,
                )
                // The result is published under its key before the local state is written. It has
                // already been delivered even if the snapshot write below throws.
                vm.navigator.setResult("AddonInfoNavigationCheckChangeResult", null, result)
                // Write the state inside a nested mutable snapshot
                val current = Snapshots.current()
                // Opens a child of the current mutable snapshot, makes it current while the state
                // is written, then restores the previous snapshot. Applying the child publishes
                // the write as one change.
                val parent = if (current is MutableStateSnapshot) current else null
                if (parent != null) {
                    val nested = parent.takeNestedMutableSnapshot(null, null)
                    if (nested != null) {
                        try {
                            val previous = nested.makeCurrent()
                            try {
                                vm.checkedState.setValue(checkedChanged, AddonInfoViewModel.delegatedProperties[0])
                            } finally {
                                StateSnapshot.restoreCurrent(previous)
                            }
                            // ensureSucceeded throws when applying the child snapshot fails. The
                            // outer finally disposes the child on both the success path and the
                            // failure path.
                            nested.applyChanges().ensureSucceeded()
                        } finally {
                            nested.dispose()
                        }
                        return Unit
                    }
                }
                // Reached when the current snapshot is not mutable, or when no nested snapshot
                // could be taken. In that case the checked state is never written.
                throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
            }

            2 -> {
                // Forwards the raw text to onInputChanged without any filtering.
                val input = p1 as String
                (receiver as LoginViewModel).onInputChanged(input)
                return Unit
            }

            3 -> {
                val event = p1 as ReportDamageEvent
                // A route event pops the back stack to the reportDamageRoute pattern. Issue
                // selection and description changes are written straight into their holders.
                val vm = receiver as ReportDamageViewModel
                // Any event subtype not listed below throws NoWhenBranchMatchedException.
                when (event) {
                    is ReportDamageRouteEvent ->
                        vm.navigator.navigate(
                            PopBackCommand("reportDamageRoute/{argumentPlaceholder}", true, null, false, 12),
                        )

                    is IssueSelectedAction ->
                        vm.selectedIssue.update(null, event.issueId)

                    is ReportDamageDescriptionChanged ->
                        vm.description.setText(event.text)

                    is ReportDamageAddPhoto -> {
                        // The photo list keeps null slots for removed entries, so the first
                        // non-null file decides the flag. An empty or all-null list passes true to
                        // ReportDraveTorArgs, and any stored photo passes false.
                        val firstPhoto = (vm.photos.flow.value as Iterable<File?>).firstOrNull { it != null }
                        val args = ReportDraveTorArgs(firstPhoto == null)
                        // Route arguments are passed as URL-encoded JSON
                        val json = JsonMapper(MapperConfig(1))
                            .adapter(ReportDraveTorArgs::class.java)
                            .toJson(args)
                        // The JSON has its percent signs and plus signs escaped and is then
                        // URL-encoded again before it replaces the placeholder. Tracing a "+" in
                        // the JSON: it first becomes "%2B", and URLEncoder then turns that into
                        // "%252B". A "%" ends up as "%2525", and a space becomes "+".
                        val destination = "reportDraveTorRoute/{argumentPlaceholder}".replace(
                            "{argumentPlaceholder}",
                            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
                        )
                        val options = RouteOptions(true, false, -1, false, false, -1, -1, -1, -1)
                        vm.navigator.navigate(NavRouteCommand(destination, options, null))
                    }

                    is ReportDamageSubmit -> {
                        // Submitting does nothing until a vehicle id is known. The location is
                        // optional: without one, the request carries a null LatLng.
                        val vehicleId = vm.vehicleId.flow.value as Int?
                        if (vehicleId != null) {
                            val location = vm.locationObserver.coordinates.flow.value as Location?
                            val latLng = if (location != null) LocationLatLngMapper.toLatLng(location) else null
                            // Runs the loading, request, success and error steps in the view-model
                            // scope, so the request ends with the view model. The request step
                            // receives the vehicle id and the possibly null coordinates.
                            RequestRunner.launch(
                                vm.requestRunner,
                                vm.viewModelScope,
                                SubmitLoadingStep(vm, null),
                                SubmitRequestStep(vm, vehicleId, latLng, null),
                                SubmitSuccessStep(vm, null),
                                SubmitErrorStep(vm, null),
                                null,
                                32,
                            )
                        }
                    }

                    is DeletePhotoAction -> {
                        val photos = vm.photos.flow.value as Iterable<File?>
                        // Clears the slot instead of removing it, so later photos keep their
                        // positions. For example, [a, b, c] with index 1 becomes [a, null, c]. An
                        // index outside the list leaves every entry as it was.
                        val updated = photos.mapIndexed { index, file -> if (index == event.index) null else file }
                        vm.mutablePhotos.update(null, updated)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            4 -> {
                val path = p1 as String
                val vm = receiver as ReportDraveTorViewModel
                // Stores the delivered path as a File and turns off the loading flag.
                vm.photoFile.update(null, File(path))
                vm.loading.update(null, false)
                return Unit
            }

            5 -> {
                val error = p1 as Exception
                val vm = receiver as ReportDraveTorViewModel
                // The crash reporter is initialized before the error is recorded. The user then
                // sees the generic error text looked up by its string key.
                CrashReporting.ensureInitialized()
                ErrorRecorder.instance().record(error)
                val message = (vm.stringsProvider.strings().value as StringResources).text("general.error.message")
                vm.navigator.showMessage(MessageCommand(message))
                // Loading is also cleared on failure, so the screen leaves its loading state after
                // either outcome.
                vm.loading.update(null, false)
                return Unit
            }

            6 -> {
                val query = p1 as String
                (receiver as SearchViewModel).query.update(null, query)
                return Unit
            }

            7 -> {
                val path = p1 as String
                val vm = receiver as RideHistoryDetailsViewModel
                // Launches the details request for the given path with no error step.
                // RequestFinishedCallback is invoked with the view model when the run finishes.
                RequestRunner.launch(
                    vm.requestRunner,
                    vm.viewModelScope,
                    DetailsLoadingStep(vm, null),
                    DetailsRequestStep(vm, path, null),
                    DetailsSuccessStep(vm, null),
                    null,
                    RequestFinishedCallback(0, vm),
                    16,
                )
                return Unit
            }

            8 -> {
                val input = p1 as String
                val vm = receiver as CodeInputViewModel
                // Uses the same nested-snapshot write as the addon branch. The code is stored
                // exactly as typed, with no filtering or case change, and the branch throws when
                // the current snapshot is read-only.
                val current = Snapshots.current()
                val parent = if (current is MutableStateSnapshot) current else null
                if (parent != null) {
                    val nested = parent.takeNestedMutableSnapshot(null, null)
                    if (nested != null) {
                        try {
                            val previous = nested.makeCurrent()
                            try {
                                vm.codeState.setValue(input, CodeInputViewModel.delegatedProperties[0])
                            } finally {
                                StateSnapshot.restoreCurrent(previous)
                            }
                            nested.applyChanges().ensureSucceeded()
                        } finally {
                            nested.dispose()
                        }
                        return Unit
                    }
                }
                throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
            }

            9 -> {
                val rideId = (p1 as Number).toInt()
                val vm = receiver as RideHistoryListViewModel
                // The ride id and the view model's args flow are serialized into the details route
                // with the same double escaping as the report photo route.
                val args = RideHistoryDetailsArgs(rideId, vm.args.flow)
                val json = JsonMapper(MapperConfig(1))
                    .adapter(RideHistoryDetailsArgs::class.java)
                    .toJson(args)
                val destination = "rideHistoryDetailsRoute/{argumentPlaceholder}".replace(
                    "{argumentPlaceholder}",
                    URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
                )
                val options = RouteOptions(true, false, -1, false, false, -1, -1, -1, -1)
                vm.navigator.navigate(NavRouteCommand(destination, options, null))
                return Unit
            }

            10 -> {
                val levelId = (p1 as Number).toInt()
                val vm = receiver as LoyaltyViewModel
                // Taps are ignored unless the content state is loaded and no join is already
                // pending, which prevents a second join request while one is in progress.
                val state = vm.state.flow.value
                if (state is LoyaltyContent) {
                    if (state.pendingJoin == null) {
                        val strings = vm.stringsProvider.strings().value as StringResources
                        val activeLevel = state.activeLevel
                        if (activeLevel != null) {
                            // Tapping the level that is already active signals levelOpened and
                            // opens the level's link in a background task when the level has one.
                            // Without a link, only the signal is posted.
                            if (activeLevel.id == levelId) {
                                vm.levelOpened.post(Unit)
                                val link = activeLevel.link
                                if (link != null) {
                                    TaskLauncher.launch(vm.viewModelScope, null, 0, OpenLevelLinkStep(vm, link, null), 3)
                                }
                            } else {
                                // Tapping a different level while another is active never joins
                                // it. The dialog text depends on the active level: one key when it
                                // holds a reward, another when it does not.
                                val reward = activeLevel.reward
                                val navigator = vm.navigator
                                if (reward != null) {
                                    val emojiDialogIcon = EmojiDialogIcon(emoji = "😔")
                                    val message = strings.text("loyalty.cant.join.while.active.reward")
                                    navigator.navigate(
                                        DialogFactory.dialogDestination(
                                            DialogArgs(dialogIcon = emojiDialogIcon, title = message),
                                            null,
                                            false,
                                            6,
                                        ),
                                    )
                                } else {
                                    val emoji = EmojiDialogIcon(emoji = "😔")
                                    val alertTitle = strings.text("loyalty.cant.join.while.ongoing")
                                    navigator.navigate(
                                        DialogFactory.dialogDestination(
                                            DialogArgs(dialogIcon = emoji, title = alertTitle),
                                            null,
                                            false,
                                            6,
                                        ),
                                    )
                                }
                            }
                        } else {
                            // A join request starts only when no level is active. The loading and
                            // request steps both receive the tapped level id.
                            RequestRunner.launch(
                                vm.requestRunner,
                                vm.viewModelScope,
                                JoinLoadingStep(vm, levelId, null),
                                JoinRequestStep(vm, levelId, null),
                                JoinSuccessStep(vm, null),
                                null,
                                RequestFinishedCallback(27, vm),
                                16,
                            )
                        }
                    }
                }
                return Unit
            }

            11 -> {
                val path = p1 as String
                val vm = receiver as UploadViewModel
                val file = File(path)
                // Remembers the new file in pendingFiles and then reports it to the state through
                // a single-argument update.
                vm.pendingFiles.add(file)
                vm.updateState(null, SingleArgUpdate(1, file))
                return Unit
            }

            12 -> {
                val error = p1 as Exception
                // Reports the failure in the same way as the photo error branch, but without
                // touching any loading flag.
                val vm = receiver as UploadViewModel
                CrashReporting.ensureInitialized()
                ErrorRecorder.instance().record(error)
                val message = (vm.stringsProvider.strings().value as StringResources).text("general.error.message")
                vm.navigator.showMessage(MessageCommand(message))
                return Unit
            }

            13 -> {
                val accountId = (p1 as Number).toInt()
                val vm = receiver as CorporateAccountsViewModel
                // Builds the destination from the view model's args flow and the tapped account
                // id.
                val destination = RenlaLorNavigator.destination(
                    RenlaLorArgs(vm.args.flow, accountId),
                )
                vm.navigator.navigate(destination)
                return Unit
            }

            14 -> {
                val path = p1 as String
                val vm = receiver as EndRidePhotoViewModel
                val file = File(path)
                // Wraps the received path as a File and hands it, together with the view model, to
                // updateState through a PairArgUpdate.
                vm.updateState(300L, PairArgUpdate(17, vm, file))
                return Unit
            }

            15 -> {
                // Passes the tapped index straight to selectPhoto, with no bounds check in this
                // branch.
                val index = (p1 as Number).toInt()
                (receiver as EndRidePhotoViewModel).selectPhoto(index)
                return Unit
            }

            16 -> {
                val input = p1 as String
                val vm = receiver as JoinFleetViewModel
                // Accepts only ASCII letters and digits, up to 32 of them, and the empty string
                // matches too. Rejected input is dropped silently and the stored code stays
                // unchanged. For example, "ab12" is stored as "AB12", while "ab-1" is ignored.
                if (Pattern.compile("^[A-Za-z\\d]{0,32}$").matcher(input).matches()) {
                    val current = Snapshots.current()
                    val parent = if (current is MutableStateSnapshot) current else null
                    if (parent != null) {
                        val nested = parent.takeNestedMutableSnapshot(null, null)
                        if (nested != null) {
                            try {
                                val previous = nested.makeCurrent()
                                try {
                                    // Locale.ROOT keeps the uppercasing independent of the device
                                    // language. The state is stored with a null error, which
                                    // clears any earlier error shown for the field.
                                    val code = input.uppercase(Locale.ROOT)
                                    vm.codeState.setValue(EmailState(code, null), JoinFleetViewModel.delegatedProperties[0])
                                } finally {
                                    StateSnapshot.restoreCurrent(previous)
                                }
                                nested.applyChanges().ensureSucceeded()
                            } finally {
                                nested.dispose()
                            }
                            return Unit
                        }
                    }
                    throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                }
                return Unit
            }

            17 -> {
                val subscription = p1 as Subscription
                val vm = receiver as SubscriptionViewModel
                // Hands the received subscription to the state through a ValueUpdate.
                vm.updateState(null, ValueUpdate(18, subscription))
                return Unit
            }

            18 -> {
                val planId = (p1 as Number).toInt()
                val vm = receiver as SubscriptionViewModel
                // Stores the chosen plan id before updating the state and starting the price
                // lookup. The background PlanPriceStep receives the same id, and the selection
                // tracker is notified last.
                vm.selectedPlanId.update(null, planId)
                vm.updateState(null, KindUpdate(18))
                TaskLauncher.launch(vm.viewModelScope, null, 0, PlanPriceStep(vm, planId, null), 3)
                vm.selectionTracker.onSelected()
                return Unit
            }

            19 -> {
                val subscriptionId = (p1 as Number).toInt()
                // The navigation here goes through the view model's dataSource, not through a
                // navigator field.
                val navigator = (receiver as SubscriptionViewModel).dataSource
                val args = CancelSubscriptionArgs(subscriptionId)
                val json = JsonMapper(MapperConfig(1))
                    .adapter(CancelSubscriptionArgs::class.java)
                    .toJson(args)
                val destination = "cancelSubscriptionRoute/{argumentPlaceholder}".replace(
                    "{argumentPlaceholder}",
                    URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
                )
                val options = RouteOptions(true, false, -1, false, false, -1, -1, -1, -1)
                navigator.navigate(NavRouteCommand(destination, options, null))
                return Unit
            }

            20 -> {
                val secondaryDriverAllowed = p1 as Boolean
                val vm = receiver as RentalViewModel
                // While the view model is loading, the tap is ignored. Otherwise the
                // secondary-driver flag is serialized into the location-selection route.
                if (!(vm.isLoading.value as Boolean)) {
                    val args = RentSelectLocationArgs(secondaryDriverAllowed)
                    val json = JsonMapper(MapperConfig(1))
                        .adapter(RentSelectLocationArgs::class.java)
                        .toJson(args)
                    val destination = "rentSelectLocationRoute/{argumentPlaceholder}".replace(
                        "{argumentPlaceholder}",
                        URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
                    )
                    val options = RouteOptions(true, false, -1, false, false, -1, -1, -1, -1)
                    vm.navigator.navigate(NavRouteCommand(destination, options, null))
                }
                return Unit
            }

            21 -> {
                val event = p1 as RentalEvent
                val vm = receiver as RentalViewModel

                // Any event subtype not listed below throws NoWhenBranchMatchedException. Most
                // handlers act only when selectedDoors is 0. Booking, payment, payment-method,
                // calendar and report-damage handlers skip that check.
                when (event) {
                    is BookClicked -> {
                        // Booking needs both a pickup and a return location id. If either is
                        // missing, nothing happens. Rental info and the secondary-driver type are
                        // passed along as they currently stand.
                        val locationId = vm.pickupLocationId.value as Int?
                        if (locationId != null) {
                            val returnLocationId = vm.returnLocationId.value as Int?
                            if (returnLocationId != null) {
                                val rentalInfo = vm.rentalInfo.value as RentalInfo?
                                val secondaryDriverType = vm.secondaryDriverType()
                                RequestRunner.launch(
                                    vm.requestRunner,
                                    vm.viewModelScope,
                                    BookingStartStep(vm, null),
                                    BookingRequestStep(vm, locationId, returnLocationId, rentalInfo, secondaryDriverType, null),
                                    BookingSuccessStep(vm, null),
                                    null,
                                    RentalRequestCallback(vm, 5),
                                    16,
                                )
                            }
                        }
                    }

                    is CancelBookingClicked -> {
                        // Cancellation navigates to the fixed cancelBookingRoute, which takes no
                        // arguments.
                        if ((vm.selectedDoors.value as Number).toInt() == 0) {
                            val options = RouteOptions(true, false, -1, false, false, -1, -1, -1, -1)
                            vm.navigator.navigate(NavRouteCommand("cancelBookingRoute", options, null))
                        }
                    }

                    is StartRideClicked -> {
                        // A ride starts only when a rental is selected. The current booking
                        // location may be null and is passed through as it is.
                        if ((vm.selectedDoors.value as Number).toInt() == 0) {
                            val coordinates = vm.bookingLocationObserver.coordinates.flow.value as Location?
                            val rental = vm.selectedRental.value as Rental?
                            if (rental != null) {
                                RequestRunner.launch(
                                    vm.requestRunner,
                                    vm.viewModelScope,
                                    StartRideLoadingStep(vm, null),
                                    StartRideRequestStep(vm, rental, coordinates, null),
                                    StartRideSuccessStep(vm, rental, null),
                                    null,
                                    RentalRequestCallback(vm, 2),
                                    16,
                                )
                            }
                        }
                    }

                    is VehicleActionClicked -> {
                        // Vehicle actions require a selected vehicle that is controllable.
                        // Vehicles that use Bluetooth get the Bluetooth step chain, and all others
                        // get the remote step chain, each keyed by the vehicle id.
                        if ((vm.selectedDoors.value as Number).toInt() == 0) {
                            val vehicle = vm.selectedVehicle.flow.value as Vehicle?
                            if (vehicle != null && vehicle.controllable) {
                                val usesBluetooth = vehicle.usesBluetooth
                                val vehicleId = vehicle.id
                                if (usesBluetooth) {
                                    RequestRunner.launch(
                                        vm.requestRunner,
                                        vm.viewModelScope,
                                        BluetoothActionStartStep(vm, null),
                                        BluetoothActionRequestStep(vm, vehicleId, null),
                                        BluetoothActionSuccessStep(vm, null),
                                        null,
                                        RentalRequestCallback(vm, 4),
                                        16,
                                    )
                                } else {
                                    RequestRunner.launch(
                                        vm.requestRunner,
                                        vm.viewModelScope,
                                        RemoteActionStartStep(vm, null),
                                        RemoteActionRequestStep(vm, vehicleId, null),
                                        RemoteActionSuccessStep(vm, null),
                                        null,
                                        RentalRequestCallback(vm, 6),
                                        16,
                                    )
                                }
                            }
                        }
                    }

                    is NavigateClicked -> {
                        if ((vm.selectedDoors.value as Number).toInt() == 0) {
                            vm.navigator.navigate(NavigationAction(RentalNavigationAction(vm, 1)))
                        }
                    }

                    is PayClicked -> {
                        val coordinates = vm.bookingLocationObserver.coordinates.flow.value as Location?
                        val selectedPaymentMethod = vm.selectedPaymentMethod.value as SelectedPaymentMethod?
                        val paymentId = selectedPaymentMethod?.paymentId
                        // Unlike the other requests in this branch, payment goes through execute
                        // with an explicit error step. The payment id is null when no payment
                        // method is selected, and that null reaches both the request step and the
                        // success step.
                        vm.requestRunner.execute(
                            vm.viewModelScope,
                            PaymentStartStep(vm, null),
                            PaymentRequestStep(vm, coordinates, paymentId, null),
                            PaymentSuccessStep(vm, paymentId, null),
                            PaymentErrorStep(vm, null),
                            RentalRequestCallback(vm, 3),
                        )
                    }

                    is AddonInfoClicked -> {
                        if ((vm.selectedDoors.value as Number).toInt() == 0) {
                            val rental = vm.selectedRental.value as Rental?
                            val addonItemModel = (vm.addons.value as Iterable<Addon>).first { it.id == event.addonId }
                            val selectedById = (vm.selectedAddonIds.value as Set<*>).contains(event.addonId)
                            val vehicleModel = rental?.vehicleModel
                            // Uses the vehicle model of the selected rental when it exists.
                            // Otherwise it falls back to the available booking, and that cast
                            // throws if no booking response is present.
                            val vehicleId = if (vehicleModel != null) {
                                vehicleModel.id
                            } else {
                                (vm.availableBooking.value as AvailableBookingResponseSuccess).vehicleModel.id
                            }
                            // Addons can be changed unless the rental status is exactly "RIDE" or
                            // "BOOKED". With no rental selected, canChange is true.
                            val canChange = !(rental?.status == "RIDE" || rental?.status == "BOOKED")
                            val destination = AddonInfoNavigator.destination(
                                AddonInfoArgs(addonItemModel, selectedById, vehicleId, canChange),
                            )
                            vm.navigator.navigate(destination)
                        }
                    }

                    is PaymentMethodClicked -> {
                        val paymentMethod = vm.selectedPaymentMethod.value as SelectedPaymentMethod?
                        if (paymentMethod != null) {
                            val action = paymentMethod.action
                            // Only the two listed action strings navigate. Any other action, or no
                            // selected payment method, leaves the screen as it is. Both
                            // destinations are tagged with the rental flow.
                            if (action == "OPEN_WALLET") {
                                RouteRegistry.instance
                                val destination = WalletNavigator.destination(
                                    WalletArgs(flow = "RENTAL"),
                                )
                                vm.navigator.navigate(destination)
                            } else if (action == "OPEN_PAYMENT_METHOD") {
                                RouteRegistry.instance
                                val destination = PaymentMethodNavigator.destination(
                                    PaymentMethodArgs(
                                        flowType = "RENTAL",
                                        showReferralCodeInput = true,
                                    ),
                                )
                                vm.navigator.navigate(destination)
                            }
                        }
                    }

                    is PricingClicked -> {
                        if ((vm.selectedDoors.value as Number).toInt() == 0) {
                            val rental = vm.selectedRental.value as Rental?
                            val vehicleModel = rental?.vehicleModel
                                ?: (vm.availableBooking.value as AvailableBookingResponseSuccess? ?: return Unit).vehicleModel
                            // Models with pricing options get fully prefilled arguments: location
                            // ids, the rental dates and the driver type. Other models open pricing
                            // with only the vehicle type. rentalInfo is cast as non-null in the
                            // first case.
                            if (vehicleModel.hasPricingOptions) {
                                val rentalInfo = vm.rentalInfo.value as RentalInfo
                                val pickupLocationId = vm.pickupLocationId.value as Int?
                                val returnLocationId = vm.returnLocationId.value as Int?
                                val startDate = rentalInfo.startDate
                                val secondaryDriverType = vm.secondaryDriverType()
                                val vehicleModelId = vehicleModel.id
                                val endDate = rentalInfo.endDate
                                val destination = VehiclePricingNavigator.destination(
                                    VehiclePricingArgs(
                                        vehicleType = vehicleModelId,
                                        pickupLocationId = pickupLocationId,
                                        returnLocationId = returnLocationId,
                                        startDate = startDate,
                                        endDate = endDate,
                                        prefilledRental = true,
                                        secondaryDriverType = secondaryDriverType,
                                    ),
                                )
                                vm.navigator.navigate(destination)
                            } else {
                                val destination = VehiclePricingNavigator.destination(
                                    VehiclePricingArgs(
                                        vehicleType = vehicleModel.id,
                                    ),
                                )
                                vm.navigator.navigate(destination)
                            }
                        }
                    }

                    is CalendarClicked -> {
                        // The calendar opens only for a selected rental, seeded with its pickup,
                        // return and default times plus its id.
                        val rental = vm.selectedRental.value as Rental?
                        if (rental != null) {
                            val returnTime = rental.returnTime
                            val defaultDateTime = rental.defaultDateTime
                            val pickUpTime = rental.pickUpTime
                            val destination = CalendarNavigator.destination(
                                CalendarDialogArgs(pickUpTime, returnTime, defaultDateTime, rental.id),
                            )
                            vm.navigator.navigate(destination)
                        }
                    }

                    is ReportDamageClicked -> {
                        // Damage reporting opens only for a selected rental, with that rental's id
                        // as the argument.
                        val rental = vm.selectedRental.value as Rental?
                        if (rental != null) {
                            val destination = DamageRouteFactory.destination(ReportDamageArgs(rental.id))
                            vm.navigator.navigate(destination)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            22 -> {
                val id = (p1 as Number).toInt()
                val vm = receiver as SharingViewModel
                // Moves the circle center to the tapped id and hides the station sheet in the same
                // step.
                vm.updateCircleCenter.update(null, id)
                vm.stationSheetVisible.update(null, false)
                return Unit
            }

            23 -> {
                val show = p1 as Boolean
                val vm = receiver as SharingViewModel
                // Writes the toggle straight into the parking-points visibility holder.
                vm.showParkingPoints.update(null, show)
                return Unit
            }

            24 -> {
                val show = p1 as Boolean
                val vm = receiver as SharingViewModel
                // Writes the toggle straight into the stations visibility holder.
                vm.showStations.update(null, show)
                return Unit
            }

            25 -> {
                val coordinates = p1 as Coordinates
                val vm = receiver as SharingViewModel
                // Wraps the coordinates in a navigation action that the navigator receives as a
                // single command.
                val coordinatesAction = CoordinatesAction(0, coordinates)
                val navigationProvider = NavigationAction(coordinatesAction)
                vm.navigator.navigate(navigationProvider)
                return Unit
            }

            26 -> {
                val id = (p1 as Number).toInt()
                val vm = receiver as SharingViewModel
                // The circle center moves only while isInteractive(false) reports true. Otherwise
                // the tap has no effect.
                if (vm.isInteractive(false)) {
                    vm.updateCircleCenter.update(null, id)
                }
                return Unit
            }

            27 -> {
                val message = p1 as String
                val vm = receiver as MoreVehicleActionsViewModel
                // Opens a dialog that shows the received message with a fixed title key and a lock
                // emoji icon.
                val icon = EmojiDialogIcon(emoji = "🔒")
                val destination = DialogFactory.dialogDestination(
                    DialogArgs(
                        message = message,
                        dialogIcon = icon,
                        titleKey = "alert.manual.unlock.title",
                    ),
                    null,
                    false,
                    6,
                )
                vm.navigator.navigate(destination)
                return Unit
            }

            28 -> {
                val coordinates = p1 as LatLng
                val vm = receiver as StationMapViewModel
                // Cancels any station request still running before starting the new one, and
                // stores the new job. This way at most one station request is in flight at a time,
                // and a rapid series of coordinates ends with only the last request running.
                vm.stationsJob?.cancel(null)
                vm.stationsJob = RequestRunner.launch(
                    vm.requestRunner,
                    vm.viewModelScope,
                    StationsLoadingStep(vm, null),
                    StationsRequestStep(vm, coordinates, null),
                    StationsSuccessStep(vm, coordinates, null),
                    null,
                    RequestFinishedCallback(17, vm),
                    16,
                )
                return Unit
            }

            else -> {
                // Marks the toggle as touched on its first use. Later calls only update the
                // enabled value.
                val enabled = p1 as Boolean
                val vm = receiver as ToggleViewModel
                if (!vm.touched) {
                    vm.touched = true
                }
                vm.enabled.update(null, enabled)
                return Unit
            }
        }
    }

    companion object {
        // Name and JVM signature of the referenced SharingViewModel callback
        private fun sharingName(kind: Int): String = when (kind) {
            // Kind 22, and any kind other than 23 to 26, maps to the group-ride vehicle click
            // name.
            23 -> "onShowParkingPointsChange"
            24 -> "onShowStationsChange"
            25 -> "onNavigateButtonClickInStation"
            26 -> "onVehicleClickInStation"
            else -> "onGroupRideVehicleClick"
        }

        private fun sharingSignature(kind: Int): String = when (kind) {
            23 -> "onShowParkingPointsChange(Z)V"
            24 -> "onShowStationsChange(Z)V"
            25 -> "onNavigateButtonClickInStation(Lrideatom/core/data/map/Coordinates;)V"
            26 -> "onVehicleClickInStation(I)V"
            else -> "onGroupRideVehicleClick(I)V"
        }
    }
}

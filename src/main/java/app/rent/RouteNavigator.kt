/*
 * Dispatches one function reference to many screen actions. The target fixed at construction
 * selects a branch, and that branch casts receiver to the view model it expects, then navigates,
 * launches a request through requestRunner, closes the screen or changes state. The receiver must
 * match its target, because a mismatched type throws ClassCastException at invoke time. Any target
 * outside 0–28 falls to the ScanEntryViewModel branch.
 */
package app.rent

import androidx.lifecycle.viewModelScope
import app.addons.AddonsViewModel
import app.codeinput.VehicleCodeViewModel
import app.history.RideHistoryViewModel
import app.language.LanguageCall
import app.language.LanguageFailure
import app.language.LanguageSuccess
import app.language.LanguageViewModel
import app.linkevents.LinkEvent
import app.linksignup.LinkSignupViewModel
import app.login.PhoneLoginViewModel
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.promo.PromoViewModel
import app.request.RequestCall
import app.request.RequestFailure
import app.request.RequestStart
import app.request.RequestSuccess
import app.request.RequestViewModel
import app.requests.launchRequest
import app.reservation.ReservationCall
import app.reservation.ReservationFailure
import app.reservation.ReservationMapViewModel
import app.reservation.ReservationStart
import app.reservation.ReservationSuccess
import app.ridephoto.ReportDraveTorResult
import app.ridephoto.RidePhotoViewModel
import app.ridesummary.RideSummaryViewModel
import app.ui.navigation.ScanCodeResult
import app.scancode.ScanEntryViewModel
import app.search.RentSearchViewModel
import app.submit.SubmitCall
import app.submit.SubmitFailure
import app.submit.SubmitStart
import app.submit.SubmitSuccess
import app.submit.SubmitViewModel
import app.util.scanCodeCommand
import app.util.toLatLng
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import tormevan.app.ui.screens.codescan.ScanCodeArgs

/**
 * Riferimento a funzione condiviso da piu' schermate: [target] sceglie
 * l'azione da eseguire sul ricevitore.
 */
class RouteNavigator(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val target: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Declared without a return type, so callers of the () -> Any? shape receive Unit.
     */
    override fun invoke() {
        when (target) {
            // This home command is built from the route alone, without the true flag that most
            // other branches pass.
            0 -> {
                (receiver as RentCalendarViewModel).navigator.navigate(NavRouteCommand("homeRoute"))
            }

            1 -> {
                val viewModel = receiver as RequestViewModel
                // Each request runs in viewModelScope, so it is cancelled when the view model is
                // cleared; the start, call, success and failure callbacks each receive the view
                // model and null.
                viewModel.requestRunner.launchRequest(
                    viewModel.viewModelScope,
                    RequestStart(viewModel, null),
                    RequestCall(viewModel, null),
                    RequestSuccess(viewModel, null),
                    RequestFailure(viewModel, null),
                )
            }

            // Targets 2 and 3 run the same close call.
            2 -> (receiver as RequestViewModel).close()

            3 -> (receiver as RequestViewModel).close()

            4 -> {
                val viewModel = receiver as RentSearchViewModel
                // Any running search is cancelled before the car list opens; a null searchJob
                // skips the cancel.
                viewModel.searchJob?.cancel(null)
                val command = NavRouteCommand("carListRoute/{argumentPlaceholder}", true)
                viewModel.navigator.navigate(command)
            }

            5 -> {
                val viewModel = receiver as AddonsViewModel
                val command = NavRouteCommand("addonInfoRoute/{argumentPlaceholder}", true)
                viewModel.navigator.navigate(command)
            }

            6 -> {
                (receiver as PromoViewModel).navigator
                    .navigate(NavRouteCommand("addPromoCodeRoute/{argumentPlaceholder}", true))
            }

            // The route comes from scanCodeCommand with ScanCodeArgs(true) rather than from a
            // literal route string.
            7 -> {
                (receiver as PromoViewModel).navigator.navigate(scanCodeCommand(ScanCodeArgs(true)))
            }

            8 -> {
                val viewModel = receiver as RidePhotoViewModel
                val command = NavRouteCommand("reportDraveTorRoute/{argumentPlaceholder}", true)
                viewModel.navigator.navigate(command)
            }

            9 -> (receiver as RidePhotoViewModel).cameraController.takePicture(null)

            10 -> {
                val viewModel = receiver as RidePhotoViewModel
                // Reads flashEnabled and writes its negation into mutableFlashEnabled, so each
                // call flips the flag once.
                viewModel.mutableFlashEnabled.value = !viewModel.flashEnabled.value
            }

            11 -> {
                val viewModel = receiver as RidePhotoViewModel
                val command = NavRouteCommand("endRidePhotoRoute/{argumentPlaceholder}", true)
                viewModel.navigator.navigate(command)
            }

            12 -> {
                val viewModel = receiver as RidePhotoViewModel
                val photo = viewModel.photoFile.value
                // With no photo yet, this target neither stores a result nor navigates.
                if (photo != null) {
                    val result = ReportDraveTorResult(photo.canonicalPath)
                    val navigator = viewModel.navigator
                    // The result is stored before navigating, under the "ReportDraveTorResult"
                    // key for the reportDamage route.
                    navigator.setResult("ReportDraveTorResult", "reportDamageRoute/{argumentPlaceholder}", result)
                    // The result is keyed to the reportDamage route, while the navigation goes to
                    // the reportDraveTor route.
                    navigator.navigate(NavRouteCommand("reportDraveTorRoute/{argumentPlaceholder}", true))
                }
            }

            13 -> {
                val viewModel = receiver as ReservationMapViewModel
                val command = NavRouteCommand("reservationRoute/{argumentPlaceholder}", true)
                viewModel.navigator.navigate(command)
            }

            14 -> {
                val viewModel = receiver as ReservationMapViewModel
                val location = viewModel.locationProvider.location.value
                // A missing location yields a null latLng, which is still passed to
                // ReservationCall.
                val latLng = location?.toLatLng()
                viewModel.requestRunner.launchRequest(
                    viewModel.viewModelScope,
                    ReservationStart(viewModel, null),
                    ReservationCall(viewModel, latLng, null),
                    ReservationSuccess(viewModel, null),
                    ReservationFailure(viewModel, null),
                )
            }

            // Target 15 runs the same navigation as target 13.
            15 -> {
                val viewModel = receiver as ReservationMapViewModel
                val command = NavRouteCommand("reservationRoute/{argumentPlaceholder}", true)
                viewModel.navigator.navigate(command)
            }

            16 -> {
                val viewModel = receiver as LanguageViewModel
                val command = NavRouteCommand("changeLanguageRoute", true)
                viewModel.navigator.navigate(command)
            }

            17 -> {
                val viewModel = receiver as LanguageViewModel
                // State is read once, so the check and the saved language come from the same
                // snapshot.
                val state = viewModel.state.value
                val language = state.selectedLanguage
                // Salva la lingua scelta, altrimenti riapre la scelta.
                if (state.hasSelection && language != null) {
                    // isSaving is set before the request is launched, so it is already true while
                    // the call is in flight; this request passes no start callback.
                    viewModel.isSaving.value = true
                    viewModel.requestRunner.launchRequest(
                        viewModel.viewModelScope,
                        block = LanguageCall(viewModel, language, null),
                        onSuccess = LanguageSuccess(viewModel, language, null),
                        onError = LanguageFailure(viewModel, null),
                    )
                } else {
                    // Without a selected language, the language-choice route opens again.
                    val command = NavRouteCommand("changeLanguageRoute", true)
                    viewModel.navigator.navigate(command)
                }
            }

            // Targets 18 and 20 both run close, while target 19 submits.
            18 -> (receiver as SubmitViewModel).close()

            19 -> {
                val viewModel = receiver as SubmitViewModel
                viewModel.requestRunner.launchRequest(
                    viewModel.viewModelScope,
                    SubmitStart(viewModel, null),
                    SubmitCall(viewModel, null),
                    SubmitSuccess(viewModel, null),
                    SubmitFailure(viewModel, null),
                )
            }

            20 -> (receiver as SubmitViewModel).close()

            21 -> {
                val viewModel = receiver as LinkSignupViewModel
                val viewState = viewModel.viewState
                // update applies the flip as an atomic read-modify-write, then viewState.value is
                // read again for the check below.
                viewState.update { it.copy(isExpanded = !it.isExpanded) }
                // L'evento viene registrato solo alla prima apertura.
                if (viewState.value.isExpanded && !viewModel.hasExpanded) {
                    // hasExpanded is set before tracking, so SIGNUP_EXPANDED is reported at most
                    // once per view model, however often the panel is toggled.
                    viewModel.hasExpanded = true
                    viewModel.eventsReporter.track(LinkEvent.SIGNUP_EXPANDED, null)
                }
            }

            22 -> {
                val viewModel = receiver as PhoneLoginViewModel
                val command = NavRouteCommand("chooseCountryRoute", true)
                viewModel.navigator.navigate(command)
            }

            // Clears the entered phone number to an empty string.
            23 -> {
                (receiver as PhoneLoginViewModel).phoneNumber.value = ""
            }

            24 -> {
                val viewModel = receiver as RideHistoryViewModel
                val command = NavRouteCommand("rideHistoryDetailsRoute/{argumentPlaceholder}", true)
                viewModel.navigator.navigate(command)
            }

            25 -> {
                val viewModel = receiver as VehicleCodeViewModel
                val command = NavRouteCommand("codeInputRoute/{argumentPlaceholder}", true)
                viewModel.navigator.navigate(command)
            }

            26 -> {
                val viewModel = receiver as VehicleCodeViewModel
                // The scan route carries a ScanCodeNavigationResult with the current code, an
                // empty string and the origin from the arguments.
                val command = NavRouteCommand(
                    "scanCodeRoute/{argumentPlaceholder}",
                    true,
                    NavigationResult(
                        "ScanCodeNavigationResult",
                        null,
                        ScanCodeResult(viewModel.code.value, "", viewModel.arguments.origin),
                    ),
                )
                viewModel.navigator.navigate(command)
            }

            27 -> {
                val viewModel = receiver as RideSummaryViewModel
                // Like target 0, this goes home without the true flag.
                val command = NavRouteCommand("homeRoute")
                viewModel.navigator.navigate(command)
            }

            // Target 28 opens the ride history list; any target not handled above reaches the
            // scan-entry branch that follows.
            28 -> {
                val viewModel = receiver as RideSummaryViewModel
                val command = NavRouteCommand("rideHistoryListRoute/{argumentPlaceholder}", true)
                viewModel.navigator.navigate(command)
            }

            else -> {
                (receiver as ScanEntryViewModel).navigator
                    .navigate(NavRouteCommand("scanCodeRoute/{argumentPlaceholder}", true))
            }
        }
    }
}

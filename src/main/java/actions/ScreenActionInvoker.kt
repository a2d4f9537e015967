/*
 * Runs one of many screen actions through a single function-reference object. The bound receiver
 * given to the constructor is cast to the view model or activity type that actionIndex expects.
 * The matching branch then calls a method, dispatches a navigation command, or launches a request
 * in the receiver's viewModelScope. Callers choose the action once at construction and later
 * invoke the object as a no-argument function. If the index and the receiver type don't match,
 * invoke fails with ClassCastException.
 */
package actions

import V0.c_2
import V0.g_2
import V0.m_2
import Uf.w_2
import app.actions.J_2
import account.AccountViewModel
import account.EmailUpdateOnError
import account.EmailUpdateOnSuccess
import account.EmailUpdateRequest
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import app.ui.systembars.BaseViewModel
import app.ui.systembars.EmailState
import country.Country
import details.DetailsViewModel
import io.intercom.android.sdk.blocks.messengercard.a_2
import kotlin.jvm.internal.FunctionReferenceImpl
import login.LoginRoute
import nav.BackNavigation
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import payment.PaymentViewModel
import prompt.PromptCancelAction
import prompt.PromptConfirmAction
import prompt.PromptViewModel
import register.RegisterErrorsUpdate
import register.RegisterOnError
import register.RegisterOnStart
import register.RegisterOnSuccess
import register.RegisterRequest
import app.register.RegisterViewModel
import requests.launchRequest
import ride.RideEntryLoadOnError
import ride.RideEntryLoadOnSuccess
import ride.RideEntryLoadRequest
import ride.RideEntryViewModel
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs
import app.ui.DamageRouteFactory
import routes.IdVerificationRouteFactory
import routes.ReportIssueRoute
import sg.D_2
import support.SupportRoute
import ui.PhoneConfirmationViewModel
import ui.RouteMatcherLambda
import ui.SmsCodeOnError
import ui.SmsCodeOnStart
import ui.SmsCodeOnSuccess
import ui.SmsCodeRequest

/**
 * The first six parameters go unchanged to FunctionReferenceImpl, which exposes boundReceiver as
 * receiver. Only invoke reads actionIndex: 0 through 28 each have their own branch, and any other
 * value falls to the final else branch.
 */
class ScreenActionInvoker(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val actionIndex: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    /**
     * The receiver is cast again on every call rather than cached. The declared result type is
     * Any, but every path returns Unit.
     */
    override fun invoke(): Any {
        when (actionIndex) {
            0 -> (this.receiver as LoadRideEntryHandler).load()
            1 -> (this.receiver as PhoneConfirmationViewModel).navigator
                .dispatchCommand(NavRouteCommand("phoneConfirmationRoute/{argumentPlaceholder}", true))
            2 -> {
                val receiver = this.receiver as PhoneConfirmationViewModel
                // The start, request, success and error handlers are built separately, and each is
                // bound to the same view model.
                receiver.smsCodeRequest.launchRequest(
                    receiver.viewModelScope,
                    SmsCodeOnStart(receiver, null),
                    SmsCodeRequest(receiver, null),
                    SmsCodeOnSuccess(receiver, null),
                    SmsCodeOnError(receiver, null)
                )
            }
            3 -> (this.receiver as PhoneConfirmationViewModel).verifyCode()
            4 -> {
                val receiver = this.receiver as AccountViewModel
                // The whole state value is read once here, so the validation and the request below
                // both see the state as it was at invocation.
                val value = receiver.stateHolder.state.value
                val email = value.email.text
                if (!(email.length > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                    // On the invalid path no request is started: the state is updated and the user
                    // is sent to wrongEmailRoute.
                    receiver.runAction(null, a_2(8, value))
                    receiver.navigator.dispatchCommand(
                        NavCommand("wrongEmailRoute", J_2(true, false, -1, false, false, -1, -1, -1, -1), null)
                    )
                } else {
                    // The state update runs before the launch, so it is applied before any request
                    // handler runs. The checked email and the earlier state value are both handed
                    // to EmailUpdateRequest.
                    receiver.runAction(null, RouteMatcherLambda(8))
                    receiver.emailUpdateRequest.launchRequest(
                        receiver.viewModelScope,
                        request = EmailUpdateRequest(receiver, email, value, null),
                        onSuccess = EmailUpdateOnSuccess(receiver, null),
                        onError = EmailUpdateOnError(receiver, null)
                    )
                }
            }
            // Branches 5, 6, 8, 10 and 11 differ only in the route name and pass identical option
            // arguments to NavCommand. Branch 7 uses NavRouteCommand instead.
            5 -> (this.receiver as AccountViewModel).navigator.dispatchCommand(
                NavCommand("logoutRoute", J_2(true, false, -1, false, false, -1, -1, -1, -1), null)
            )
            6 -> (this.receiver as AccountViewModel).navigator.dispatchCommand(
                NavCommand("deleteAccountRoute", J_2(true, false, -1, false, false, -1, -1, -1, -1), null)
            )
            7 -> (this.receiver as AccountViewModel).navigator.dispatchCommand(NavRouteCommand("profileRoute", true))
            8 -> (this.receiver as AccountViewModel).navigator.dispatchCommand(
                NavCommand("changeLanguageRoute", J_2(true, false, -1, false, false, -1, -1, -1, -1), null)
            )
            // The route is built from a default IdVerificationRequiredArgs, so the call site
            // supplies no data of its own.
            9 -> (this.receiver as AccountViewModel).navigator.dispatchCommand(
                IdVerificationRouteFactory.create(IdVerificationRequiredArgs())
            )
            10 -> (this.receiver as AccountViewModel).navigator.dispatchCommand(
                NavCommand("legalDocsRoute", J_2(true, false, -1, false, false, -1, -1, -1, -1), null)
            )
            11 -> (this.receiver as AccountViewModel).navigator.dispatchCommand(
                NavCommand("deleteCardRoute", J_2(true, false, -1, false, false, -1, -1, -1, -1), null)
            )
            12 -> (this.receiver as RideEntryViewModel).reload()
            13 -> (this.receiver as RideEntryViewModel).navigator.dispatchCommand(ReportIssueRoute.create())
            14 -> {
                val rideEntryViewModel = this.receiver as RideEntryViewModel
                // This state update is applied before the pickup request is launched, so it lands
                // before any of the request's handlers fire.
                rideEntryViewModel.runAction(null, RouteMatcherLambda(16))
                rideEntryViewModel.pickupRepository.launchRequest(
                    rideEntryViewModel.viewModelScope,
                    request = RideEntryLoadRequest(rideEntryViewModel, null),
                    onSuccess = RideEntryLoadOnSuccess(rideEntryViewModel, null),
                    onError = RideEntryLoadOnError(rideEntryViewModel, null)
                )
            }
            15 -> {
                val view = this.receiver as RideEntryViewModel
                // The damage report receives ratingState.id as it is at the moment of the click.
                view.navigator.dispatchCommand(DamageRouteFactory.create(ReportDamageArgs(view.ratingState.id)))
            }
            16 -> (this.receiver as PaymentViewModel).dismiss()
            17 -> {
                val receiver = this.receiver as DetailsViewModel
                // Flips the flag, retrying until the compare-and-set succeeds.
                do {
                    // Worked case: isExpanded reads false, so n is asked to swap false for true.
                    // If another writer changed the value in between, n returns false and the loop
                    // reads the value again.
                    val flow = receiver.isExpanded
                    val value = flow.value
                } while (!flow.n(value, !value))
            }
            18 -> (this.receiver as PaymentViewModel).confirm()
            19 -> (this.receiver as SepaMandateActivity).finish()
            // Indices 20 and 22 both just call close on the prompt.
            20 -> (this.receiver as PromptViewModel).close()
            21 -> {
                val receiver = this.receiver as PromptViewModel
                // The loading flag is set before the confirm coroutine is launched. The cancel
                // path at 23 launches without touching the flag.
                receiver.isLoading.p(null, true)
                D_2.A(receiver.viewModelScope, null, 0, PromptConfirmAction(receiver, null), 3)
            }
            22 -> (this.receiver as PromptViewModel).close()
            23 -> {
                val receiver = this.receiver as PromptViewModel
                D_2.A(receiver.viewModelScope, null, 0, PromptCancelAction(receiver, null), 3)
            }
            24 -> (this.receiver as RegisterViewModel).navigator.dispatchCommand(LoginRoute)
            25 -> (this.receiver as RegisterViewModel).navigator.dispatchCommand(SupportRoute)
            26 -> (this.receiver as RegisterViewModel).navigator.dispatchCommand(BackNavigation)
            27 -> (this.receiver as RegisterViewModel).documents.p(null, w_2.a)
            28 -> {
                val processor = this.receiver as RegisterViewModel
                // This branch runs only while the form is invalid. It works out a separate error
                // flag for each field, so only the failing fields get marked.
                if (!processor.stateHolder.state.value.isFormValid) {
                    val isNameError = !(processor.nameField.text.length > 0)
                    val email = processor.emailField.text
                    val isEmailValid = email.length > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                    val isEmailError = !isEmailValid
                    val isPhoneError = !(processor.phoneNumberField.text.length > 0)
                    val riderSettingsStateVar = processor.riderSettings.value
                    // Documents count as an error only when riderSettings is non-null,
                    // requiresDocuments is true and the list is empty. A null settings value gives
                    // false.
                    val isDocumentError = if (riderSettingsStateVar?.requiresDocuments ?: false) {
                        processor.documents.value.isEmpty()
                    } else false
                    // All four flags are pushed as one RegisterErrorsUpdate before the field
                    // objects themselves are changed.
                    processor.runAction(
                        null,
                        RegisterErrorsUpdate(isNameError, isEmailError, isPhoneError, isDocumentError)
                    )
                    // Marks the invalid fields inside a nested mutable snapshot so the changes apply together.
                    val snapshot = (m_2.j() as? c_2)?.B(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    // The field writes sit between snapshot.j() and the inner finally, which
                    // passes the previous value to g_2.p even if a write throws. The outer finally
                    // calls c() on the snapshot even if v().d() fails.
                    try {
                        val previous = snapshot.j()
                        try {
                            // Each field gets a non-null error message when its flag is set and
                            // null otherwise, so fields that are now valid lose any earlier error.
                            processor.nameField =
                                EmailState.withError(processor.nameField, if (isNameError) "" else null)
                            processor.emailField =
                                EmailState.withError(processor.emailField, if (isEmailError) "" else null)
                            processor.phoneNumberField =
                                EmailState.withError(processor.phoneNumberField, if (isPhoneError) "" else null)
                        } finally {
                            g_2.p(previous)
                        }
                        snapshot.v().d()
                    } finally {
                        snapshot.c()
                    }
                    // Returning here means an invalid form never starts or continues a
                    // registration.
                    return Unit
                }
                // Once the form is valid, an existing pendingRequestId resumes that registration
                // instead of starting a new one.
                val requestId = processor.pendingRequestId
                if (requestId != null) {
                    processor.continueRegistration(requestId)
                } else {
                    val scope = processor.viewModelScope
                    // The dial code comes from countryCode, and the same dialCode and phone go to
                    // both the request and the success handler, so both work with identical
                    // values.
                    val country = Country.fromCode(processor.countryCode)
                    val phone = processor.phoneNumberField.text
                    val dialCode = country.dialCode
                    processor.registerRequest.launchRequest(
                        scope,
                        RegisterOnStart(processor, null),
                        RegisterRequest(processor, dialCode, phone, null),
                        RegisterOnSuccess(processor, dialCode, phone, null),
                        RegisterOnError(processor, null)
                    )
                }
            }
            else -> {
                // This branch catches every index outside 0 through 28, so the receiver must be a
                // RegisterViewModel. The state update runs before the back navigation is
                // dispatched.
                val instance: BaseViewModel = this.receiver as RegisterViewModel
                instance.runAction(null, RouteMatcherLambda(26))
                instance.navigator.dispatchCommand(BackNavigation)
            }
        }
        return Unit
    }
}

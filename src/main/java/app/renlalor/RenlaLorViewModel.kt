/*
 * Holds the state behind the corporate account form. It decodes the navigation arguments, loads
 * the account for the organization, tracks the field values and the chosen payment method, decides
 * whether saving is allowed, and issues the save, delete and close navigation. The chosen method
 * is a snapshot state stored through SavedStateHandle. accountState turns changes to that state
 * into a flow and re-runs validation on each emission. The first loaded response seeds the field
 * values and, if no method is chosen yet, the method too. Both flows stop five seconds after their
 * last subscriber, and their onEach steps run only while they are collected.
 */
package app.renlalor

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.net.URLDecoder
import tormevan.app.ui.screens.renlalor.RenlaLorArgs
import tormevan.rider.data.payment.RenlaLorResponse
import tormevan.rider.data.payment.CorporatePaymentMethod
import app.navigation2.MessageCommand
import app.navigation2.NavRouteCommand
import app.navigation2.RouteArguments
import app.routes.paymentMethodCommand
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.rider.data.payment.SaveRenlaLorResponse

class RenlaLorViewModel(
    private val repository: MultiTypeHandler,
    private val analytics: Navigator,
    private val dispatcher: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    private val accountRepository: AccountRepository,
) : ViewModel() {

    /**
     * Reads a URL-encoded JSON string from saved state, decodes it as UTF-8 and parses it into
     * RenlaLorArgs. If the key is missing, construction of the view model fails.
     */
    private val args: RenlaLorArgs = run {
        val parser = JsonParser(JsonParserOptions(1))
        val encoded = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        parser.adapter(RenlaLorArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))
    }

    @OptIn(SavedStateHandleSaveableApi::class)
    private var _paymentMethod: CorporatePaymentMethod by savedStateHandle.saveable { mutableStateOf(NoPaymentMethod) }

    /**
     * snapshotFlow sees only committed snapshot writes, which is why every assignment to
     * _paymentMethod is wrapped in Snapshot.withMutableSnapshot.
     */
    val accountState: StateFlow<CorporatePaymentMethod> =
        snapshotFlow { _paymentMethod }
            .onEach { selectPaymentMethod(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NoPaymentMethod)

    /**
     * Maps field keys to their current text in insertion order. The map is read both by validation
     * and by the save request.
     */
    val fieldValues = LinkedHashMap<String, String?>()

    /**
     * Starts loading at construction with args.organizationId, which is null for a new
     * organization.
     */
    private val retryPolicy = accountRepository.loadRenlaLor(args.organizationId)

    /**
     * Holds the latest successful response, or null until one arrives.
     */
    val submitAction: StateFlow<RenlaLorResponse?> = retryPolicy.result
        .successValues()
        .onEach { response ->
            if (fieldValues.isEmpty()) {
                response.fields.forEach { fieldValues[it.key] = it.value }
            }
            // The backend's method is adopted only when none has been chosen, so a selection
            // already made or restored wins. The write then flows through accountState into
            // selectPaymentMethod.
            if (accountState.value == NoPaymentMethod && response.paymentMethod != null) {
                Snapshot.withMutableSnapshot {
                    _paymentMethod = response.paymentMethod
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue = null)

    private val validationState = MutableStateFlow(false)
    val editMode = validationState.asStateFlow()

    private val isSavingState = MutableStateFlow(false)
    val savingState = isSavingState.asStateFlow()

    /**
     * Returns a lambda instead of running the request. The method is fixed when saveRequest is
     * called, but fieldValues is read only when the lambda runs. first() waits for the first
     * emission of the request's result.
     */
    fun saveRequest(method: CorporatePaymentMethod): suspend () -> Any? = {
        accountRepository.updateRenlaLor(args.organizationId, fieldValues, method.key, method.name)
            .result
            .first()
    }

    /**
     * Sets editMode. With no method chosen, saving is off. A field fails when it is required and
     * empty, or when it is non-empty but shorter than minLength. For example, minLength 4 with
     * "abc" fails because 3 < 4.
     */
    fun selectPaymentMethod(method: CorporatePaymentMethod) {
        if (method == NoPaymentMethod) {
            validationState.value = false
            return
        }

        // Until a response has loaded, editMode keeps its previous value.
        val account = submitAction.value ?: return

        var anyEmpty = false
        var hasChanged = false

        for (field in account.fields) {
            val value = fieldValues[field.key]
            // A failing field skips the change check through continue. An empty optional field
            // still reaches the change check.
            if (value.isNullOrEmpty()) {
                if (field.required) {
                    anyEmpty = true
                    continue
                }
            } else if (field.minLength != null && value.length < field.minLength) {
                anyEmpty = true
                continue
            }

            if (args.organizationId != null && !hasChanged) {
                // Compares the held value with the value the response was loaded with. After the
                // first difference, later fields are not compared.
                val isChanged = value != account.fields.find { it.key == field.key }?.value
                if (isChanged) hasChanged = true
            }
        }

        // For an existing organization, a different payment method always allows saving,
        // and unchanged fields never do
        if (args.organizationId != null) {
            // Example for an existing organization with the same method key: a required field ""
            // plus another field changed from "y" to "x" gives hasChanged true and anyEmpty true,
            // so editMode is false.
            if (method.key != account.paymentMethod?.key) {
                validationState.value = true
            } else if (!hasChanged) {
                validationState.value = false
            } else {
                validationState.value = !anyEmpty
            }
        } else {
            validationState.value = !anyEmpty
        }
    }


    /** The payment method chosen for the account. */
    fun setPaymentMethod(method: CorporatePaymentMethod) {
        // The mutable snapshot commits at once, so accountState emits and validation re-runs.
        Snapshot.withMutableSnapshot { _paymentMethod = method }
    }

    /** Opens the payment methods to choose the one the account pays with. */
    fun openPaymentMethods() {
        // Opens the payment method picker in selection-only mode, passing the flow and the
        // organization id.
        analytics.navigate(paymentMethodCommand(PaymentMethodArgs(origin = args.flow, selectionOnly = true, referenceId = args.organizationId)))
    }

    /** Saves the account; once the backend took it, the screen closes with the backend's message. */
    fun save() {
        // The request is built from the method chosen at the moment save() is called.
        // isSavingState is true from onStart until onComplete.
        repository.launchRequest(
            viewModelScope,
            onStart = { isSavingState.value = true },
            block = saveRequest(accountState.value),
            onSuccess = { response ->
                (response as? SaveRenlaLorResponse)?.let { analytics.send(MessageCommand(it.message)) }
                analytics.navigate(NavRouteCommand("renlaLorRoute/{argumentPlaceholder}", true))
            },
            onComplete = { isSavingState.value = false },
        )
    }

    /** Asks whether to delete the account. */
    fun delete() {
        // Does nothing for a new organization, since there is no id to delete.
        args.organizationId?.let { analytics.navigate(RouteArguments.command("deleteRenlaLorRoute/{argumentPlaceholder}", RenlaLorArgs(args.flow, it))) }
    }

    fun close() {
        // Sends the same navigation command that follows a successful save.
        analytics.navigate(NavRouteCommand("renlaLorRoute/{argumentPlaceholder}", true))
    }

    /** The organization the screen edits, null for a new one. */
    val organizationId: Int? get() = args.organizationId

    /** The loaded account and the chosen method, as the merged field-input action reads them. */
    val accountResponse get() = flow.StateFlowHolder(submitAction)
    val selectedMethod get() = flow.StateFlowHolder(accountState)

    /** Checks the form again for [method], as after a field's change. */
    fun refreshMethod(method: CorporatePaymentMethod?) {
        // A null method is ignored, so editMode keeps its last value.
        if (method != null) selectPaymentMethod(method)
    }

    companion object {
        @JvmField
        val NoPaymentMethod = CorporatePaymentMethod("", "")

        /** The saved values of the view model, as its Java code names them by index. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>?> = arrayOfNulls(1)
    }
}

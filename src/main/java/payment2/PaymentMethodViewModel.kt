package payment2

import app.payment.callbacks.PaymentCallbackRouter
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.analytics.Analytics
import app.core.AvatarSpec
import app.core.TaggedHolder
import app.dispatch.MultiTypeHandler
import app.eventbus.FocusState
import app.flow.asLoadResult
import app.flow.onEachSuccess
import app.flow.successOnly
import app.flow.toUiState
import app.navigation2.Navigator
import app.payments.PaymentMethodRepository
import app.routes.PaymentSuccessCompose
import app.service.PaymentService
import app.ui2.PaymentMethodStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.navigation2.RouteArguments
import app.payment.ConfirmResultHandler
import app.payment.PaymentMethodJob
import app.payment3.WebPaymentNavigationCallbacks
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.PaymentSheetResult
import tormevan.rider.data.payment.ConfirmPaymentIntentResponse
import app.payment.RequiresAction
import com.stripe.android.model.ConfirmPaymentIntentParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import storage.LocalStorage
import tormevan.app.ui.screens.selection.SelectionArgs
import tormevan.app.ui.screens.selection.SelectionItem
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.DeletePaymentMethodResponse
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.payment.SetPaymentMethodAsSelectedResponse
import tormevan.rider.data.payment.StripeChargeResponse

/**
 * ViewModel for the payment method screen.
 *
 * @property repository The repository used for paymentMethods data operations.
 */
@OptIn(SavedStateHandleSaveableApi::class)
@HiltViewModel
internal class PaymentMethodViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: PaymentMethodRepository,
    val analytics: Analytics,
    val dispatcherHandler: MultiTypeHandler,
    val navigator: Navigator,
    val eventChannel: FocusState,
    val avatar: AvatarSpec,
    val billing: PaymentMethodStore,
    val retryBilling: PaymentMethodStore,
    val config: TaggedHolder,
    val paymentService: PaymentService,
) : ViewModel() {

    /** Screen arguments, stored URL-encoded as JSON under "argumentPlaceholder". */
    val args: PaymentMethodArgs = run {
        // A missing key throws. The value is URL-decoded before JSON parsing, and a null parse
        // result fails the cast.
        val moshi = Moshi.Builder().build()
        val encodedArgs = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        moshi.adapter(PaymentMethodArgs::class.java)
            .fromJson(URLDecoder.decode(encodedArgs, "utf-8")) as PaymentMethodArgs
    }
    /**
     * Editing mode is fixed at construction and depends only on referenceId being present.
     */
    val isEditing = args.referenceId != null

    /** Handles UI state related to the payment dialog. */
    val dialogState = MutableStateFlow<DialogState?>(null)
    val dialogStateFlow = dialogState.asStateFlow()

    val selectedMethodState = MutableStateFlow<List<SelectedPaymentMethod>>(emptyList())
    val selectedMethodFlow = selectedMethodState.asStateFlow()

    /**
     * Created once from the screen arguments; reload() re-runs this same query.
     */
    val paymentMethodLoader = repository.getPaymentMethods(args.origin, args.referenceId, args.selectionOnly)

    /** Holds observable state of all payment methods. */
    val paymentMethods = paymentMethodLoader.flow
        .asLoadResult()
        .successOnly()
        .onEachSuccess { selectedMethodState.value = it }
        .toUiState()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** Payment method action requested by the user, kept in the saved state. */
    private var _addPaymentMethodAction: String by savedStateHandle.saveable { mutableStateOf("") }

    /**
     * Emits when a snapshot that changed the saved action is applied; starts from "".
     */
    val addPaymentMethodState = snapshotFlow { _addPaymentMethodAction }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /** Sets the requested payment method action. */
    fun setAddPaymentMethodAction(actionName: String) {
        _addPaymentMethodAction = actionName
        selectedAddPaymentMethod = actionName
    }

    /** Returns the requested payment method action. */
    fun getAddPaymentMethodAction(): String {
        return _addPaymentMethodAction
    }

    /** Payment method selected to be added, kept in the saved state. */
    var selectedAddPaymentMethod: String by savedStateHandle.saveable { mutableStateOf("") }

    /**
     * Saved across process death; 0 until set.
     */
    var amount: Long by savedStateHandle.saveable { mutableStateOf(0L) }

    /** Clears the requested action and, when editing, hides the dialog. */
    fun clearAddPaymentAction() {
        // Writing in a mutable snapshot lets snapshotFlow observe the change once it is applied.
        Snapshot.withMutableSnapshot {
            setAddPaymentMethodAction("")
        }
        if (isEditing) {
            // Keeps the dialog data and hides it; does nothing when no dialog is shown.
            dialogState.value = dialogState.value?.let { DialogState(it.data, false) }
        }
    }

    var scope: Job? = null

    /**
     * Fire-and-forget: the result is dropped, and the call is cancelled with the view model.
     */
    fun submitPayment(paymentMethodId: String) {
        viewModelScope.launch {
            SelectPaymentMethod(this@PaymentMethodViewModel, paymentMethodId)()
        }
    }

    fun onChargeResult(message: String?) {
        navigator.run {
            // In editing mode, success always returns to the payment method route, and nothing is
            // reloaded.
            if (isEditing) {
                navigate(PaymentSuccessCompose(PaymentSuccessArgs(message, "paymentMethodRoute/{argumentPlaceholder}")))
                clearAddPaymentAction()
                return
            }
            paymentMethodLoader.reload()
            val action = getAddPaymentMethodAction()
            // Only the pending forms of these four add actions lead to the success screen; others
            // only reload.
            if (action == PaymentMethodTypes.pendingAction("ADD_CARD") ||
                action == PaymentMethodTypes.pendingAction("GOOGLE_PAY") ||
                action == PaymentMethodTypes.pendingAction("ADD_BANCONTACT") ||
                action == PaymentMethodTypes.pendingAction("ADD_IDEAL")) {
                // With returnToPaymentMethods false, no return route is passed.
                val settleArgs = PaymentSuccessArgs(message, if (!args.returnToPaymentMethods) null else "paymentMethodRoute/{argumentPlaceholder}")
                navigate(PaymentSuccessCompose(settleArgs))
            }

            // The action is cleared on every path.
            clearAddPaymentAction()
        }
    }


    /** The screen's arguments under the name that its callbacks read them by. */
    val params: PaymentMethodArgs get() = args

    /** The request runner under the name that the screen's callbacks use. */
    val requestRunner: MultiTypeHandler get() = dispatcherHandler

    /** The selection on the screen: the method chosen, and whether choosing it is still under way. */
    val selectedPaymentMethod = MutableStateFlow<SelectedPaymentMethod2?>(null)

    /** [selectedPaymentMethod] as the screen shows it. */
    val methodsState: StateFlow<SelectedPaymentMethod2?> get() = selectedPaymentMethod

    /** The request that changes the selection; a newer choice cancels it. */
    var job: Job? = null

    /** The ids of the methods being removed; their rows are hidden. */
    val addPaymentMethods = MutableStateFlow<List<String>>(emptyList())

    /** [addPaymentMethods] under the name that the screen reads it by. */
    val deletingPaymentMethods: StateFlow<List<String>> get() = addPaymentMethods

    /** The loaded payment methods, or null while they load. */
    val responseState: StateFlow<PaymentMethodsResponse?> get() = paymentMethods

    /** The app's texts; the view-model factory sets it. */
    lateinit var localizationRepository: LocalStorage

    /** The add method that was asked for, as JSON, while its flow runs. */
    var pendingAddPaymentMethod: String = ""

    /** The amount chosen for a Google Pay payment. */
    var selectedAmount: Long = 0L

    /** Adding a card: the payment intent that the card's payment sheet confirms. */
    val cardHelper: AvatarSpec get() = avatar

    /** Paying with a bank: its payment intent and confirmation. */
    val idealHelper: PaymentMethodStore get() = billing

    /** The payment sheet host, which confirms what the helpers prepare. */
    val methods: FocusState get() = eventChannel

    /** Opens the web pages that pay or add a payment method. */
    val router: TaggedHolder get() = config

    /** What the screen hands to navigation: a dialog to open, or the method now selected. */
    private val actions = Channel<PaymentAction>(Channel.UNLIMITED)
    val actionFlow: Flow<PaymentAction> = actions.receiveAsFlow()

    init {
        // Until the rider chooses, the selection is the one the backend answers with.
        viewModelScope.launch {
            selectedMethodState.collect { selected ->
                val id = selected.firstOrNull()?.id
                if (id != null && selectedPaymentMethod.value?.loading != true) {
                    selectedPaymentMethod.value = SelectedPaymentMethod2(id, false)
                }
            }
        }
    }

    /** The add action that was asked for. */
    fun addPaymentMethod(action: String) {
        setAddPaymentMethodAction(action)
    }

    /** The add action that was asked for, as the screen's callbacks read it. */
    fun selectedType(): String = getAddPaymentMethodAction()

    /** The same, as the web payment callbacks read it. */
    fun selectedPaymentMethodType(): String = getAddPaymentMethodAction()

    fun onBackButtonPressed() {
        WebPaymentNavigationCallbacks(21, this)()
    }

    /**
     * A tap on a saved method. While editing a corporate account it pays the amount with that
     * method; when the screen was opened to choose one it returns the choice; otherwise it makes
     * the method the selected one, in place of a choice still under way.
     */
    fun onPaymentMethodClick(method: PaymentMethod) {
        PaymentCallbackRouter(7, this).invoke(method)
    }

    /** Marks a selection as under way. */
    fun lookupPaymentMethod(state: SelectedPaymentMethod2) {
        selectedPaymentMethod.value = state.copy(loading = true)
    }

    /** Selects method on the backend; gives its answer. */
    suspend fun selectPaymentMethod(method: PaymentMethod): Any? = SelectPaymentMethod(this, method.id)()

    /** A selection the backend took: it stands, and the method goes to the screens that pay with it. */
    suspend fun updatePaymentMethod(result: Any?, state: SelectedPaymentMethod2, previous: SelectedPaymentMethod2?) {
        selectedPaymentMethod.value = state.copy(loading = false)
        (result as? SetPaymentMethodAsSelectedResponse)?.let { actions.send(SelectedMethodLoaded(it.selectedPaymentMethod)) }
        paymentMethodLoader.reload()
    }

    /** A selection that failed: the one before it comes back. */
    fun restoreSelection(previous: SelectedPaymentMethod2?) {
        selectedPaymentMethod.value = previous
    }

    /**
     * Pays amount (cents) with the saved card methodId; gives the charge's answer. The amount
     * becomes the screen's saved amount, which the charge reads.
     */
    suspend fun setPaymentAmount(methodId: String, amount: Long?): StripeChargeResponse {
        Snapshot.withMutableSnapshot { this.amount = amount ?: 0L }
        return SetPaymentAmount(this, methodId, amount ?: 0L)() as StripeChargeResponse
    }

    /** Pays amount (cents) with the saved method methodId of type; gives the answer. */
    suspend fun setPaymentMethodType(methodId: String, type: String, amount: Long?): Any? =
        repository.setPaymentMethodType(methodId, type, amount ?: 0L).flow.first()

    suspend fun handleChargeResponse(charge: Any?) {
        HandleChargeResponse(this)(charge as StripeChargeResponse)
    }

    /**
     * The end of a payment made while editing: with the type it was paid by, the screen closes with
     * that method chosen; a failure (or no type) leaves the screen as it was.
     */
    fun paymentMethodTypes(result: Any?) {
        val selected = selectedPaymentMethod.value
        selectedPaymentMethod.value = selected?.copy(loading = false)
        if (result is String && selected != null) {
            navigator.dispatch(
                NavRouteCommand(
                    "paymentMethodRoute/{argumentPlaceholder}",
                    true,
                    NavigationResult("PaymentMethodSelectedResult", null, PaymentMethodSelectedResult(selected.id, result)),
                ),
            )
        }
    }

    /** A swipe that removes the method methodId: its row hides at once and comes back if removing fails. */
    fun onSwipeToDelete(methodId: String) {
        PaymentCallbackRouter(8, this).invoke(methodId)
    }

    /** Removes the method methodId on the backend; gives its answer. */
    suspend fun startPaymentMethod(methodId: String): Any? {
        val method = paymentMethods.value?.paymentMethods?.find { it.id == methodId }
            ?: throw IllegalStateException("No payment method $methodId")
        return RemovePaymentMethod(this, method)()
    }

    /** A removal the backend took: the list loads again without it. */
    fun setPaymentConfig(result: Any?, methodId: String) {
        addPaymentMethods.value = addPaymentMethods.value - methodId
        (result as? DeletePaymentMethodResponse)?.selectedPaymentMethodId.let { selectedId ->
            selectedPaymentMethod.value = selectedId?.let { SelectedPaymentMethod2(it, false) }
        }
        paymentMethodLoader.reload()
    }

    /** A removal that failed: the row shows again; the failure is shown by the runner. */
    fun paymentConfigFailed(failure: Throwable, methodId: String): Boolean {
        addPaymentMethods.value = addPaymentMethods.value - methodId
        return false
    }

    /**
     * A tap on a way to add a payment method: a card, Bancontact or iDEAL through Stripe's payment
     * sheet, Google Pay after the rider picks an amount, or a web page. Adding through a provider
     * the app can't run (a label other than STRIPE) clears the request.
     */
    fun onAddPaymentMethodClick(method: AddPaymentMethod) {
        PaymentCallbackRouter(9, this).invoke(method)
    }

    /**
     * The amount the rider chose for Google Pay (the choice's key, in cents): an intent for it,
     * confirmed with Google Pay by the payment sheet host; the Google Pay request runs meanwhile.
     */
    fun onGooglePayAmountSelected(key: String) {
        val amount = key.toLongOrNull() ?: selectedAmount
        Snapshot.withMutableSnapshot { addPaymentMethod(resolveType("GOOGLE_PAY")) }
        idealHelper.runner.execute(
            viewModelScope,
            { idealHelper.createPayment(amount, "GOOGLE_PAY") },
            { methods.confirmPayment(ConfirmPaymentIntentParams.create(it, "google_pay")) },
            { idealHelper.cancelPayment() },
            { result -> onIdealResult(result) },
        )
    }

    /**
     * Submits with no saved method: the payment sheet adds a card, paying the screen's amount, as
     * the add-card button does.
     */
    fun submitPayment(noMethod: Nothing?) {
        Snapshot.withMutableSnapshot { addPaymentMethod(resolveType("ADD_CARD")) }
        cardHelper.runner.execute(
            viewModelScope,
            { cardHelper.createSetupIntent(params.amount) },
            { methods.confirmSetup(it) },
            { cardHelper.cancelSetup() },
            { result -> onCardSetupResult(result) },
        )
    }

    /** Adds Bancontact: an intent for its amount, confirmed with the rider's bank by the payment sheet host. */
    suspend fun addBancontact(method: AddPaymentMethod) {
        Snapshot.withMutableSnapshot { addPaymentMethod(resolveType(selectedType())) }
        requestRunner.launchRequest(
            viewModelScope,
            block = {
                val secret = idealHelper.createPayment(params.amount ?: method.amount, "ADD_BANCONTACT")
                methods.confirmPayment(ConfirmPaymentIntentParams.create(secret, "bancontact"))
            },
            onError = { clearAddPaymentAction(); false },
        )
    }

    /** A card setup that could not be handed to the payment sheet ends its request. */
    fun onCardSetupResult(result: Result<Unit>) {
        if (result.isFailure) clearAddPaymentAction()
    }

    /** A bank payment that could not be handed to the payment sheet ends its request. */
    fun onIdealResult(result: Result<Unit>) {
        if (result.isFailure) clearAddPaymentAction()
    }

    /** A saved Stripe method that the payment sheet chose. */
    fun onStripePaymentMethod(method: PaymentMethod) {
        setSelected(this, method.id)
    }

    /**
     * The payment sheet completed the intent clientSecret: the backend confirms it, and the add
     * request ends with the charge's result, or asks for the card's next action first.
     */
    fun onStripePaymentResultSuccess(clientSecret: String) {
        requestRunner.launchRequest(
            viewModelScope,
            block = { PaymentMethodJob(eventChannel, clientSecret)() as ConfirmPaymentIntentResponse },
            onSuccess = { response ->
                ConfirmResultHandler(
                    { onChargeResult(null) },
                    { secret ->
                        if (secret != null) viewModelScope.launch { eventChannel.send(RequiresAction(secret)) } else clearAddPaymentAction()
                    },
                )(response)
            },
            onError = { clearAddPaymentAction(); false },
        )
    }

    /**
     * The payment launcher finished what it was asked to do (confirming an intent, or the card's
     * next action for clientSecret): a completed one is confirmed with the backend.
     */
    fun onPaymentLauncherResult(result: PaymentResult, clientSecret: String) {
        when (result) {
            PaymentResult.Completed -> {
                val secret = clientSecret.ifEmpty { idealHelper.clientSecret ?: cardHelper.clientSecret.orEmpty() }
                onStripePaymentResultSuccess(secret)
            }
            PaymentResult.Canceled -> onStripePaymentResultCanceled()
            is PaymentResult.Failed -> onStripePaymentResultError()
        }
    }

    /** The payment sheet that adds a card finished: a completed one is confirmed with the backend. */
    fun onPaymentSheetResult(result: PaymentSheetResult) {
        when (result) {
            PaymentSheetResult.Completed -> onStripePaymentResultSuccess(cardHelper.clientSecret.orEmpty())
            PaymentSheetResult.Canceled -> onStripePaymentResultCanceled()
            is PaymentSheetResult.Failed -> onStripePaymentResultError()
        }
    }

    /** The payment sheet failed: the add request ends and the error dialog opens. */
    fun onStripePaymentResultError() {
        clearAddPaymentAction()
        navigator.dispatch(NavCommand("paymentErrorRoute", RouteArguments.singleTop, null))
    }

    /** The rider closed the payment sheet: the add request ends. */
    fun onStripePaymentResultCanceled() {
        clearAddPaymentAction()
    }

    /**
     * A tap on the corporate account button (name is its text): the router's case 12 takes the
     * method's action, CREATE (a new account) or EDIT (the rider's accounts).
     */
    fun onCorporateMethodClick(name: String) {
        val corporate = paymentMethods.value?.corporateMethod ?: return
        PaymentCallbackRouter(12, this).invoke(corporate.action)
    }

    /** Returns to the wallet to add balance, closing this screen. */
    fun navigateToAddBalance() {
        clearAddPaymentAction()
        navigator.dispatch(NavRouteCommand("paymentMethodRoute/{argumentPlaceholder}", true))
    }

    companion object Helpers {
        /** The saved values of the view model, as its Java code names them by index. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>?> = arrayOfNulls(3)

        /** The pending form of an add action, which it takes while its payment runs. */
        @JvmStatic
        fun resolveType(action: String): String = PaymentMethodTypes.pendingAction(action)

        /** The key that marks the add method of type as the one asked for. */
        @JvmStatic
        fun selectionKey(type: String): String = type

        /** Selects the method id, as a tap on it would. */
        @JvmStatic
        fun setSelected(vm: PaymentMethodViewModel, id: String) {
            vm.paymentMethods.value?.paymentMethods?.find { it.id == id }?.let { vm.onPaymentMethodClick(it) }
        }

        @JvmStatic
        fun setSelectedAddPaymentMethod(
            vm: PaymentMethodViewModel,
            arg: String
        ) {
            val coroutine = vm.viewModelScope
            // The write runs in viewModelScope and is skipped once the view model is cleared.
            coroutine.launch {
                vm.selectedAddPaymentMethod = arg
            }
        }
    }
}

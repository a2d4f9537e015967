package payment2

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

    companion object Helpers {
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

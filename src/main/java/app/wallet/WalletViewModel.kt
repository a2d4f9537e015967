package app.wallet

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import androidx.navigation.navOptions
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import address.CallbackDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation2.NavRouteCommand
import delegates.StateDelegate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import tormevan.rider.data.user.User
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import storage.LocalStorage
import java.net.URLDecoder
import java.net.URLEncoder
import tormevan.app.ui.screens.addpromocode.AddPromoArgs
import tormevan.app.ui.screens.paymentcardadded.PaymentCardAddedArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.rider.data.payment.WalletResponse
import app.actions.MessageAction
import app.common.addPromoCommand
import app.common.successData
import app.routes.paymentMethodCommand
import app.navigation2.NavCommand
import app.core.TaggedHolder
import app.data.WalletRepository
import app.data.WalletRepository as SettingsFactory
import app.ui.systembars.BaseViewModel
import app.dispatch.MultiTypeHandler
import app.auth.JoinFleetUseCase
import app.topup.TopUpUseCase
import app.rent.ActionHandler

class WalletViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val walletRepository: WalletRepository,
    settingsFactory: SettingsFactory,
    private val topUpUseCase: TopUpUseCase,
    private val scope: MultiTypeHandler,
    @JvmField val autoTopUpRepository: JoinFleetUseCase,
    private val navigationHelper: TaggedHolder,
) : BaseViewModel() {

    @JvmField val args: WalletArgs = run {
        val moshi = Moshi.Builder().build()
        // A missing argument fails construction; the value is URL-encoded JSON.
        val arg = savedStateHandle.get<String>(ARGUMENT_PLACEHOLDER) ?: throw Throwable("$ARGUMENT_PLACEHOLDER not set")
        val decodeArg = URLDecoder.decode(arg, "utf-8")
        // A JSON null result fails this cast with an exception.
        moshi.adapter(WalletArgs::class.java).fromJson(decodeArg) as WalletArgs
    }

    private val walletQuery = settingsFactory.getWallet(args.walletId)
    val walletFlow: StateFlow<WalletResponse?> = walletQuery.flow.successData()
        .onEach { wallet ->
            if (wallet != null && args.addCardRequired && !addCardDialogShowedFromArgs) {
                addCardDialogShowedFromArgs = true
            }
            // The auto top-up switch follows each wallet loaded (the merged state handler's default case).
            if (wallet != null) showAutoTopUpOf(wallet)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val actionLazy = lazy { args.payRequired || args.addCardRequired }

    /**
     * Saved through SavedStateHandle, so it survives process recreation; snapshotFlow emits on
     * each change.
     */
    private var _action: WalletState by savedStateHandle.saveable { mutableStateOf(WalletState.None) }
    val walletState: StateFlow<WalletState> =
        snapshotFlow { _action }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), WalletState.None)

    private var _selectedTopUpOptionIndex: Int by savedStateHandle.saveable { mutableStateOf(-1) }
    /** The chosen top-up option's index, as the wallet's merged action sets it. */
    @JvmField
    val selectedTopUpOptionIndexState = delegates.StateDelegate({ _selectedTopUpOptionIndex }, { _selectedTopUpOptionIndex = it })

    val selectedTopUpOptionIndex: StateFlow<Int> =
        snapshotFlow { _selectedTopUpOptionIndex }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1)

    private var _startedPayRequiredAmount: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    val startedPayRequiredAmount: StateFlow<Boolean> =
        snapshotFlow { _startedPayRequiredAmount }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _startedPayRequiredAmount)

    private var addCardDialogShowedFromArgs: Boolean by savedStateHandle.saveable { mutableStateOf(false) }

    val payAmount: StateFlow<Long> get() = amountToPay

    val sideEffects: MessageAction = MessageAction(viewModelScope, WalletMessage(null, null), { resetAction() })
    override fun createStateHolder() = sideEffects

    fun resetAction() {
        // Writes go through a mutable snapshot so snapshotFlow observers see the change.
        Snapshot.withMutableSnapshot {
            _action = WalletState.None
        }
    }

    fun navigateToAddCard() {
        // A return route is passed only when the wallet was opened to add a card or to pay; it
        // stays in template form.
        val route = if (!args.addCardRequired && !args.payRequired) null else "walletRoute/{argumentPlaceholder}"
        val cardAddedArgs = PaymentCardAddedArgs(route)
        val json = Moshi.Builder().build().adapter(PaymentCardAddedArgs::class.java).toJson(cardAddedArgs)
        val destination = "paymentCardAddedRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        navigator.dispatchCommand(
            NavCommand(
                route = destination,
                options = navOptions {
                    // Keeps a second copy of the destination from stacking when it is already on
                    // top.
                    launchSingleTop = true
                },
                null,
            ),
        )
    }

    fun openAddPromo() {
        viewModelScope.launch {
            delay(300)
            navigator.dispatchCommand(addPromoCommand(AddPromoArgs(args.walletId)))
        }
    }

    fun topUpSelectedOption() {
        viewModelScope.launch {
            // Suspends until the first non-null wallet arrives; collecting here also starts the
            // shared upstream.
            val wallet = walletFlow.filterNotNull().first()
            // An index outside topUpOptions, such as the default of -1, tops up nothing.
            val amount = wallet.topUpOptions.getOrNull(_selectedTopUpOptionIndex)?.amount ?: return@launch
            if (wallet.paymentMethodRequired) {
                navigator.dispatchCommand(
                    paymentMethodCommand(
                        PaymentMethodArgs(args.walletId, amount.toLong(), addCardRequired = args.addCardRequired),
                    ),
                )
            } else {
                processTopUp(amount.toLong())
            }
        }
    }

    fun processTopUp(amount: Long) {
        viewModelScope.launch {
            val wallet = walletFlow.filterNotNull().first()
            // Only non-STRIPE providers take this path; for STRIPE this call changes nothing.
            if (wallet.paymentProvider != "STRIPE") {
                Snapshot.withMutableSnapshot {
                    // Each state ordinal moves to its matching in-progress state.
                    _action = when (_action.ordinal) {
                        // The mapping is keyed on WalletState ordinals, so reordering that enum's
                        // entries changes which state each one moves to.
                        0 -> WalletState.None
                        1, 2 -> WalletState.DebtInProgress
                        3, 4 -> WalletState.AddEditCardInProgress
                        5, 6 -> WalletState.PromoAddCardInProgress
                        7, 8 -> WalletState.AutoTopUpInProgress
                        9, 10 -> WalletState.TopUpInProgress
                        11 -> WalletState.PayRequiredAmount
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val provider = wallet.paymentProvider
                scope.launchRequest(
                    viewModelScope,
                    block = { topUpUseCase.execute(provider, amount, null) },
                    onSuccess = {
                        Snapshot.withMutableSnapshot {
                            // Set only on success; onError returns the action to None.
                            _startedPayRequiredAmount = true
                        }
                    },
                    onError = {
                        resetAction()
                        false
                    },
                )
            }
        }
    }

    fun showAutoTopUpProgress() {
        scope.launchRequest(
            viewModelScope,
            block = {
                delay(500)
                Snapshot.withMutableSnapshot {
                    _action = WalletState.AutoTopUpInProgress
                }
            },
        )
    }

    fun setAutoTopUp(allow: Boolean) {
        scope.launchRequest(
            viewModelScope,
            block = { autoTopUpRepository.setAllowed(allow).flow.first() },
        )
    }

    // Refreshes every minute while the coroutine is active.
    fun startAutoTopUpPolling() {
        viewModelScope.launch {
            while (isActive) {
                // The first refresh runs after one minute, not at once.
                delay(60000)
                // Requests run in the loop's scope, so cancelling polling also cancels pending
                // refreshes and retries.
                scope.launchRequest(
                    this,
                    block = { autoTopUpRepository.refresh() },
                    onError = {
                        delay(5000)
                        refreshWithRetry(this@launch)
                        true
                    },
                )
            }
        }
    }

    /**
     * Retries every 5 seconds with no limit until a refresh succeeds or the scope is cancelled.
     */
    private fun refreshWithRetry(coroutineScope: CoroutineScope) {
        scope.launchRequest(
            coroutineScope,
            block = { autoTopUpRepository.refresh() },
            onError = {
                delay(5000)
                refreshWithRetry(coroutineScope)
                true
            },
        )
    }


    /** What the wallet is doing, as the screen's result handlers read and set it. */
    var action: WalletState
        get() = _action
        set(value) {
            _action = value
        }

    /** The rider's account, under the name that the top-up flows read it by. */
    val repository: JoinFleetUseCase get() = autoTopUpRepository

    /** Where the wallet reads the rider from. */
    val selectedState = MutableStateFlow<Flow<User?>>(autoTopUpRepository.userFlow)

    private var addCardShowed: Boolean by savedStateHandle.saveable("addCardShowed") { mutableStateOf(false) }

    /** The add-card screen was opened once for the wallet's arguments; it is not opened again. */
    @JvmField
    val addCardDialogShowedState = StateDelegate({ addCardShowed }, { addCardShowed = it })

    /** Whether the wallet, opened to add a card, has asked for one. */
    val addCardDialogFlow: Flow<Boolean> = snapshotFlow { addCardDialogShowedFromArgs }

    /** A payment of the required amount was started. */
    @JvmField
    val flagState = StateDelegate({ _startedPayRequiredAmount }, { _startedPayRequiredAmount = it })

    /** What the wallet's header shows. */
    val walletInfo: WalletInfo get() = WalletInfo(args.flow)

    fun onBackButtonClick() {
        navigator.dispatchCommand(NavRouteCommand("walletRoute/{argumentPlaceholder}", true))
    }

    /** Pays the rider's debt: through the payment methods, or at once with the wallet's provider. */
    fun onPayDebtClick() {
        viewModelScope.launch { WalletPaymentMethodFlow(this@WalletViewModel)(this) }
    }

    /** Opens the payment methods, where cards are added and edited. */
    fun onAddEditCardClick() {
        Snapshot.withMutableSnapshot { _action = WalletState.AddEditCard }
        navigator.dispatchCommand(paymentMethodCommand(PaymentMethodArgs(args.walletId, addCardRequired = args.addCardRequired)))
    }

    /** Opens the promo code screen, or first the add-card screen when the promo needs a card. */
    fun onAddPromoCodeClick() {
        viewModelScope.launch { WalletAddPaymentFlow(this@WalletViewModel)(this) }
    }

    /** Turns auto top-up on or off, as the merged callbacks' case 18 does; the wallet shows the backend's answer. */
    fun onAutoTopUpCheckedChange(checked: Boolean) {
        CallbackDispatcher(1, this, WalletViewModel::class.java, "onAutoTopUpCheckedChange", "onAutoTopUpCheckedChange(Z)V", 0, 18).invoke(checked)
    }

    /** Opens the payment methods to choose the one the wallet's flow pays with. */
    fun onPaymentMethodClick() {
        navigator.dispatchCommand(paymentMethodCommand(PaymentMethodArgs(args.walletId)))
    }

    /** The top-up sheet's add-balance button. */
    fun onTopUpAddBalanceClick() {
        Snapshot.withMutableSnapshot { _action = WalletState.TopUp }
        topUpSelectedOption()
    }

    // The names that the merged callbacks (address.CallbackDispatcher 17 and 18) call the top-up by.
    var selectedOption: Int
        get() = _selectedTopUpOptionIndex
        set(value) {
            _selectedTopUpOptionIndex = value
        }

    val requestRunner: MultiTypeHandler get() = scope

    /** Shows [section] of the wallet. */
    fun selectSection(section: WalletState) {
        _action = section
    }

    /** Sets what the auto top-up switch shows; [expected] is always null. */
    @Suppress("UNUSED_PARAMETER")
    fun setState(expected: Nothing?, update: topupstate.AutoTopUpStateUpdate) {
        val state = autoTopUpRepository.state
        state.value = update(state.value)
    }

    /** The auto top-up switch as [wallet] has it: on or off as it says, unset while it has no auto top-up value. */
    private fun showAutoTopUpOf(wallet: WalletResponse) {
        val state = autoTopUpRepository.state
        state.value = (ActionHandler(29, wallet).invoke(WalletViewState(null, state.value)) as WalletViewState).isAutoTopUpChecked
    }

    /** An auto top-up request has ended: the wallet loads again, and what it was doing ends. */
    fun autoTopUpDone() {
        walletQuery.reload()
        resetAction()
    }

    /** A card was added on the web payment page: the wallet loads again. */
    fun onWebPaymentCardAdded() {
        reload()
    }

    /** Loads the wallet and the rider again, and ends what the wallet was doing. */
    fun reload() {
        walletQuery.reload()
        viewModelScope.launch { autoTopUpRepository.refresh() }
        resetAction()
    }

    /** The app's texts; the view-model factory sets it. */
    lateinit var stringsRepository: LocalStorage

    private val paymentState = MutableStateFlow(WalletPaymentUiState(null))

    /** The payment that just succeeded, which the screen confirms with a dialog. */
    fun paymentUiState(): StateFlow<WalletPaymentUiState> = paymentState

    /** Tops up are offered: the wallet has loaded with its top-up flow on. */
    val showTopUp: StateFlow<Boolean> =
        walletFlow.map { it?.isTopUpFlowEnabled == true }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /** The chosen top-up option's amount as the wallet shows it, empty before one is chosen. */
    val selectedAmount: StateFlow<String> =
        combine(walletFlow, selectedTopUpOptionIndex) { wallet, index -> wallet?.topUpOptions?.getOrNull(index)?.formattedAmount.orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /** The amount the rider has to pay, in cents: the debt, or what the wallet was opened to pay. */
    val amountToPay: StateFlow<Long> =
        autoTopUpRepository.userFlow
            .map { user -> user?.topUpAmount?.takeIf { it > 0 } ?: args.topUpAmount ?: 0L }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), args.topUpAmount ?: 0L)

    /** Starts the wallet screen's load: the add-card screen when asked for, its data and its results. */
    fun loadWallet() {
        viewModelScope.launch(block = WalletLoadEffect(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** A payment of amount succeeded: the screen confirms it. */
    fun onPaymentSucceeded(amount: String) {
        paymentState.value = WalletPaymentUiState(WalletPaymentSuccess(amount))
    }

    fun onPaymentSuccessDialogDismissRequest() {
        paymentState.value = WalletPaymentUiState(null)
    }

    /** Opens the top-up sheet. */
    fun onTopUpClick() {
        Snapshot.withMutableSnapshot { _action = WalletState.TopUp }
    }

    companion object {
        private const val ARGUMENT_PLACEHOLDER = "argumentPlaceholder"

        /** The saved values of the view model, as its Java code names them by index. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>?> = arrayOfNulls(4)

        /**
         * While scope lives: the wallet's default top-up option is chosen once it loads, unless the
         * rider chose one; the rider is loaded again.
         */
        @JvmStatic
        fun observeData(viewModel: WalletViewModel, scope: CoroutineScope) {
            scope.launch {
                viewModel.walletFlow.filterNotNull().collect { wallet ->
                    if (viewModel._selectedTopUpOptionIndex == -1 && wallet.defaultOption != null) {
                        Snapshot.withMutableSnapshot { viewModel._selectedTopUpOptionIndex = wallet.defaultOption }
                    }
                }
            }
            scope.launch { viewModel.autoTopUpRepository.refresh() }
            // A wallet opened to pay a required amount starts paying it, once.
            if (viewModel.args.payRequired && !viewModel._startedPayRequiredAmount && viewModel._action == WalletState.None) {
                Snapshot.withMutableSnapshot { viewModel._action = WalletState.PayRequiredAmount }
                scope.launch { WalletDefaultMethodFlow(viewModel)(this) }
            }
            // A debt asks to be paid; once it is, the wallet goes back to doing nothing.
            scope.launch {
                viewModel.autoTopUpRepository.userFlow.filterNotNull().collect { user ->
                    Snapshot.withMutableSnapshot {
                        if (user.topUpAmount > 0 && viewModel._action == WalletState.None) viewModel._action = WalletState.Debt
                        if (user.topUpAmount == 0L && viewModel._action == WalletState.Debt) viewModel._action = WalletState.None
                    }
                }
            }
        }
    }
}

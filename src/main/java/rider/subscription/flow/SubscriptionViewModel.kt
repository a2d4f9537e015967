package rider.subscription.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.analytics.AnalyticsTrigger
import app.auth.JoinFleetUseCase
import app.auth.MessageAction
import app.compose.bridge.successValues
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.purchase.PurchaseManager
import app.subscriptions.SubscriptionRepository
import app.ui.systembars.BaseViewModel
import app.wallet.WalletRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.net.URLDecoder
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs
import tormevan.rider.data.subscription.SubscriptionsResponse

class SubscriptionViewModel(
    savedStateHandle: SavedStateHandle,
    val subscriptionRepository: SubscriptionRepository,
    val purchaseManager: PurchaseManager,
    val navigator: MultiTypeHandler,
    val walletRepository: WalletRepository,
    val priceCalculator: JoinFleetUseCase,
    val locationProvider: LocationObserver,
) : BaseViewModel() {
    /**
     * A missing argument throws, and JSON that decodes to null fails at the non-null assertion.
     */
    private val subscriptionIdFlow =
        MutableStateFlow(
            Moshi.Builder().build().adapter(SubscriptionArgs::class.java).fromJson(
                URLDecoder.decode(
                    savedStateHandle.get<String>("argumentPlaceholder")
                        ?: throw Throwable("argumentPlaceholder not set"),
                    "utf-8"
                )
            )!!.subscriptionId
        )
    val subscriptionIdState = subscriptionIdFlow.asStateFlow()

    /**
     * These strings connect dialog results to the branches in ResultRouter, so renaming one breaks
     * that route.
     */
    val purchaseConfirmationCode = "purchaseConfirmationResultCode"
    val openWalletCode = "openWalletResultCode"
    val openPaymentMethodCode = "openPaymentMethodResultCode"

    @OptIn(SavedStateHandleSaveableApi::class)
    var openPaymentMethodAmount by savedStateHandle.saveable { mutableStateOf(0L) }
    val loadingFlow = MutableStateFlow(false)
    val loadingState = loadingFlow.asStateFlow()

    val screenState = MessageAction(
        viewModelScope,
        RideEntryStopAction(true, false, null, false, false, false)
    )

    /**
     * Each subscriptions load reads location and id through LocationSnapshotLoader.
     */
    val purchaseFlow = purchaseManager.subscriptions(LocationSnapshotLoader(this)::load)

    val pricesState =
        purchaseFlow
            .flow
            .successValues()
            .map { it }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // What the first commit's subscriptions screen (SubscriptionScreens.SubscriptionsScreen) reads.

    /** The app's texts. */
    @JvmField
    val stringsProvider: storage.LocalStorage = walletRepository

    /** The plans of the rider's area. */
    @JvmField
    val subscriptions: StateFlow<SubscriptionsResponse?> = pricesState

    /** The area the plans are of. */
    @JvmField
    val selectedArea: StateFlow<Int?> =
        pricesState.map { it?.selectedAreaId }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** Whether a purchase is running. */
    @JvmField
    val showProgress: StateFlow<Boolean> = loadingState

    /** The screen's state, as the screen collects it. */
    @Suppress("UNUSED_PARAMETER")
    fun uiState(composer: Composer): StateFlow<SubscriptionsState> = screenState.stateHolder

    override fun createStateHolder() = screenState

    /** Loads the plans again (each time the screen comes back to the front). */
    internal fun refreshPurchases() = purchaseFlow.reset()

    /**
     * The area whose plans load (the screen's argument until the rider picks one), as the merged
     * callbacks (case 18) set it; none when null, and the plans load for the area kept.
     */
    val selectedPlanId: MutableStateFlow<Int?> get() = subscriptionIdFlow

    /** Counts the plans the rider picked, as the merged callbacks report each pick. */
    val selectionTracker = SelectionTracker()

    /** Counts picks. */
    class SelectionTracker {
        var selections = 0
            private set

        fun onSelected() {
            selections++
        }
    }

    init {
        AnalyticsTrigger.instance().addTrigger("screen", "subscriptions")
    }

    /**
     * Loading is set before the purchase starts and cleared by the final callback.
     */
    internal fun openSubscription(index: Int) {
        navigator.launchRetryIf(
            viewModelScope,
            { loadingFlow.value = true },
            SubscriptionCollector(this, index)::collect,
            PurchaseResultHandler(this)::handle,
            { loadingFlow.value = false },
        )
    }
}

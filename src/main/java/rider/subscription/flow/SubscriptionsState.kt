package rider.subscription.flow

import tormevan.rider.data.subscription.Subscription

/**
 * What the subscriptions screen shows besides the plans: whether they are loading or being
 * refreshed, the plan the rider picked, and which of its dialogs is open.
 */
data class SubscriptionsState(
    @JvmField val loading: Boolean,
    @JvmField val refreshing: Boolean,
    @JvmField val selectedSubscription: Subscription?,
    @JvmField val showPurchaseSuccessDialog: Boolean,
    @JvmField val showValidInDialog: Boolean,
    @JvmField val showValidForDialog: Boolean,
) {
    /** The plan the rider picked. */
    val subscription: Subscription? get() = selectedSubscription

    companion object {
        /** copy with the defaults mask of the compiled code: bit i set keeps field i as it is. */
        @JvmStatic
        fun copy(
            state: SubscriptionsState,
            loading: Boolean,
            refreshing: Boolean,
            selectedSubscription: Subscription?,
            showPurchaseSuccessDialog: Boolean,
            showValidInDialog: Boolean,
            showValidForDialog: Boolean,
            mask: Int,
        ): SubscriptionsState = SubscriptionsState(
            if (mask and 1 != 0) state.loading else loading,
            if (mask and 2 != 0) state.refreshing else refreshing,
            if (mask and 4 != 0) state.selectedSubscription else selectedSubscription,
            if (mask and 8 != 0) state.showPurchaseSuccessDialog else showPurchaseSuccessDialog,
            if (mask and 16 != 0) state.showValidInDialog else showValidInDialog,
            if (mask and 32 != 0) state.showValidForDialog else showValidForDialog,
        )
    }
}

/** The subscriptions screen's state under the name its view model gives it. */
typealias RideEntryStopAction = SubscriptionsState

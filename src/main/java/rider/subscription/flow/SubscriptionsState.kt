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
}

/** The subscriptions screen's state under the name its view model gives it. */
typealias RideEntryStopAction = SubscriptionsState

/*
 * Collects the home view model's pending flag only while the lifecycle is at least STARTED. Each
 * value goes to a payment event collector, which is given the request-ride view model, both
 * Compose boolean states and the context.
 */
package app.taxi.classes

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.payment.PaymentEventCollector
import app.taxi.TaxiHomeViewModel

internal suspend fun collectPaymentEventsCoroutine(
    eventSource: TaxiHomeViewModel,
    lifecycleOwner: Lifecycle,
    viewModel: TaxiRequestRideViewModel,
    fuelCompanyBrand: MutableState<Boolean>,
    context: Context,
    paymentMethods: MutableState<Boolean>
) {
    val eventFlow = eventSource.isPending
        .flowWithLifecycle(lifecycleOwner, Lifecycle.State.STARTED)
    val collector = PaymentEventCollector(
        viewModel,
        fuelCompanyBrand,
        context,
        paymentMethods,
        3
    )
    // collect suspends the calling coroutine for as long as collection runs.
    eventFlow.collect(collector)
}

package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.vehicle.SelectedPaymentMethod

/** Where a load stands: under way, done with its data, or failed. */
sealed class LoadResult<out T> {
    object Loading : LoadResult<Nothing>()

    data class Success<T>(val data: T) : LoadResult<T>()

    data class Error(val error: Throwable) : LoadResult<Nothing>()
}

/** Each outcome of a call as a load result, beginning with Loading. */
fun <T> Flow<Result<T>>.asLoadResult(): Flow<LoadResult<T>> =
    map { outcome -> outcome.fold({ LoadResult.Success(it) }, { LoadResult.Error(it) }) }
        .onStart { emit(LoadResult.Loading) }

/** Leaves the failed loads out: what is shown stays as it was. */
fun <T> Flow<LoadResult<T>>.successOnly(): Flow<LoadResult<T>> = filter { it !is LoadResult.Error }

/** Hands the selected payment method of each loaded answer to action, as a list of the selected ones. */
fun Flow<LoadResult<PaymentMethodsResponse>>.onEachSuccess(
    action: suspend (List<SelectedPaymentMethod>) -> Unit,
): Flow<LoadResult<PaymentMethodsResponse>> =
    onEach { if (it is LoadResult.Success) action(listOf(it.data.selectedPaymentMethod)) }

/** The data to show: the loaded data, or null while it loads. */
fun <T> Flow<LoadResult<T>>.toUiState(): Flow<T?> = map { (it as? LoadResult.Success)?.data }

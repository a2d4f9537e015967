package app.promo

import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import retrofit2.HttpException
import tormevan.rider.data.user.PromoCodeResponse
import tormevan.rider.data.user.PromoInfoResponse
import kotlin.coroutines.Continuation

/** Before a code is entered: the screen shows it is loading, without the last code's status. */
class PromoStart(private val viewModel: LoginViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadingState.value = true
        viewModel.runAction(null) { state -> (state as PromoViewState).copy(isLoading = true, fieldStatus = null) }
    }
}

/** Enters code with the backend; gives its answer. */
class PromoRequest(private val viewModel: LoginViewModel, private val code: String) : suspend () -> PromoCodeResponse {
    override suspend fun invoke(): PromoCodeResponse = viewModel.userRepository.enterPromoCode(code).flow.first()
}

/** A code the backend refused: the field shows the backend's message; the failure is handled. */
class PromoFailure(private val viewModel: LoginViewModel) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        val message = (error as? HttpException)?.response()?.errorBody()?.string()?.let { body ->
            runCatching { Moshi.Builder().build().adapter(Map::class.java).fromJson(body)?.get("message") as? String }.getOrNull()
        }
        viewModel.showError(message ?: error.message)
        return true
    }
}

/** Loads the rider's discounts and code to share into the screen; gives them. */
class PromoLaunchCoroutine(private val viewModel: LoginViewModel, completion: Continuation<*>?) : suspend () -> PromoInfoResponse {
    override suspend fun invoke(): PromoInfoResponse {
        val info = viewModel.userRepository.promoInfo().flow.first()
        viewModel.runAction(null) { state -> (state as PromoViewState).copy(info = info) }
        return info
    }
}

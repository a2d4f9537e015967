package app.booking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.rent.SourceRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The dialog that asks the rider whether to cancel the booking, and cancels it. */
class CancelBookingViewModel(
    private val rideRepository: SourceRepository,
    savedStateHandle: SavedStateHandle,
    val navigator: Navigator,
) : ViewModel() {

    /** Whether the cancellation runs. */
    val isLoading = MutableStateFlow(false)

    /** Why the backend did not cancel the booking, once it said so. */
    val error = MutableStateFlow<String?>(null)

    /** Cancels the rider's booking; once it is cancelled the dialog closes. */
    fun cancel() {
        val rental = rideRepository.rental.value ?: return close()
        if (isLoading.value) return
        isLoading.value = true
        error.value = null
        viewModelScope.launch {
            try {
                val response = rideRepository.cancel(rental.id)
                if (response.isSuccessful) {
                    rideRepository.rental.value = null
                    close()
                } else {
                    error.value = messageOf(response.errorBody()?.string())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: e.javaClass.simpleName
            } finally {
                isLoading.value = false
            }
        }
    }

    /** Closes the dialog. */
    fun close() {
        navigator.navigate(NavRouteCommand("cancelBookingRoute", true))
    }

    private fun messageOf(body: String?): String =
        body?.let { runCatching { Moshi.Builder().build().adapter(Map::class.java).fromJson(it)?.get("message") as? String }.getOrNull() }
            ?: "The booking was not cancelled."
}

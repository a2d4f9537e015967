package login

import errors.ApiException
import tormevan.core.data.ErrorResponse

class UserNotFoundHandler(
    private val viewModel: RideEntryViewModel,
    private val error: Throwable?
) : suspend (Throwable) -> Boolean {
    /** As a request's error step: handles [error] as one made with it would. */
    override suspend fun invoke(error: Throwable): Boolean = UserNotFoundHandler(viewModel, error)()

    /**
     * Returns true only for an ApiException whose response reports user not found.
     */
    suspend operator fun invoke(): Boolean {
        var userNotFound: String? = null
        var handled = false
        if (error is ApiException) {
            val errorResponse: ErrorResponse = error.errorResponse
            if (errorResponse.isUserNotFound) {
                userNotFound = errorResponse.message
                handled = true
            }
        }
        // Always runs, so any other error or a null error clears userNotFound back to null.
        // The continue button's progress ends with the failed check, so another number can be tried.
        viewModel.updateState(
            event = null,
            update = { copy(isContinueButtonLoading = false, userNotFound = userNotFound) }
        )
        return handled
    }
}

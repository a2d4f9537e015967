package app.language

import kotlin.coroutines.Continuation
import language.LanguageViewModel as ChooserViewModel
import tormevan.rider.data.user.UpdateUserResponse

/** The language chooser's view model (language.LanguageViewModel), as the route actions name it. */
typealias LanguageViewModel = ChooserViewModel

/** Saves language as the rider's language. */
class LanguageCall(
  private val viewModel: ChooserViewModel,
  private val language: String,
  completion: Continuation<*>?,
) : suspend () -> UpdateUserResponse {
  override suspend fun invoke(): UpdateUserResponse {
    val response = viewModel.apiClient.updateLanguage(language)
    return response.body() ?: throw retrofit2.HttpException(response)
  }
}

/** The language was saved: the app's texts load in it, and the chooser closes. */
class LanguageSuccess(
  private val viewModel: ChooserViewModel,
  private val language: String,
  completion: Continuation<*>?,
) : suspend (UpdateUserResponse) -> Unit {
  override suspend fun invoke(response: UpdateUserResponse) {
    viewModel.localization?.load(language)
    viewModel.isSaving.value = false
    viewModel.navigator.navigate(nav.BackNavigation)
  }
}

/** Saving failed: the chooser stays, and the failure is left to be shown. */
class LanguageFailure(
  private val viewModel: ChooserViewModel,
  completion: Continuation<*>?,
) : suspend (Throwable) -> Boolean {
  override suspend fun invoke(error: Throwable): Boolean {
    viewModel.isSaving.value = false
    return false
  }
}

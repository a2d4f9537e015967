package language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import data.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repositories.LocalizationRepository
import tormevan.rider.data.app.Language

/** The language chooser's state: the languages there are, and the code of the one picked. */
data class LanguageViewState(
  val languages: List<Language> = emptyList(),
  val selectedLanguage: String? = null,
) {
  val hasSelection: Boolean get() = selectedLanguage != null
}

/**
 * The language chooser's view model: the languages the app's texts are in, the one the rider picks,
 * and saving it as the rider's language (the route actions' case 17, app.rent.RouteNavigator).
 */
class LanguageViewModel @JvmOverloads constructor(
  @JvmField val apiClient: ApiClient,
  @JvmField val navigator: Navigator,
  @JvmField val requestRunner: MultiTypeHandler,
  /** The app's texts, loaded again in the language saved. */
  @JvmField val localization: LocalizationRepository? = null,
) : ViewModel() {
  private val mutableState = MutableStateFlow(LanguageViewState())

  val state: StateFlow<LanguageViewState> = mutableState.asStateFlow()

  /** Whether the language is being saved. */
  val isSaving = MutableStateFlow(false)

  /** Where the chooser's rows post the code of the language picked. */
  val selectedLanguage = SelectedLanguage { code -> mutableState.update { it.copy(selectedLanguage = code) } }

  init {
    viewModelScope.launch {
      val languages = try {
        apiClient.loadLanguages().body()
      } catch (e: Exception) {
        null
      }
      if (languages != null) mutableState.update { it.copy(languages = languages) }
    }
  }
}

/** Takes the code of a language picked. */
class SelectedLanguage(private val onPost: (String) -> Unit) {
  fun post(code: String) = onPost(code)
}

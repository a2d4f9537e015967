package onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import data.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import requests.RetryPolicy
import session.SessionStore
import storage.LocalStorage
import tormevan.app.ui.screens.tutorial.TutorialArgs
import tormevan.rider.data.support.TutorialPage
import java.net.URLDecoder

/** The tutorial as it shows: its pages (none until loaded) and the page shown. */
data class TutorialState(
    val pages: List<TutorialPage> = emptyList(),
    val page: Int = 0,
)

/**
 * The tutorial of the route's argument: its pages load from the backend; the rider goes through
 * them one by one, skips the rest, or finishes on the last; both close the tutorial.
 */
class OnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    val apiClient: ApiClient,
    val navigator: Navigator,
    val sessionStore: SessionStore,
    val stringsProvider: LocalStorage,
) : ViewModel() {
    val args: TutorialArgs = com.squareup.moshi.Moshi.Builder().build().adapter(TutorialArgs::class.java).fromJson(
        URLDecoder.decode(checkNotNull(savedStateHandle.get<String>("argumentPlaceholder")) { "argumentPlaceholder not set" }, "utf-8"),
    )!!

    private val state = MutableStateFlow(TutorialState())
    val uiState: StateFlow<TutorialState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            RetryPolicy({ apiClient.loadTutorial(args.tutorialId) }, Dispatchers.IO, null) { null }.flow.collect { response ->
                if (response != null) state.value = TutorialState(response.pages)
            }
        }
    }

    /** Shows the next page; on the last page, finishes. */
    fun onNextClick() {
        val current = state.value
        if (current.page + 1 < current.pages.size) state.value = current.copy(page = current.page + 1) else onFinish()
    }

    /** Skips the rest of the tutorial. */
    fun onSkipClick() = onFinish()

    private fun onFinish() {
        navigator.navigate(NavRouteCommand("tutorialRoute/{argumentPlaceholder}", true))
    }

    companion object {
        /** The view model's delegated properties, as the view-model factory reads them before building one. */
        @JvmField
        val properties: Array<Any?> = emptyArray()
    }
}

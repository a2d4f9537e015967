package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.support.items.DividerSupportScreenItem
import app.support.items.SupportScreenItem
import data.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import requests.RetryPolicy
import storage.LocalStorage
import tormevan.rider.data.support.CallSupportScreenItem
import tormevan.rider.data.support.ChatSupportScreenItem
import tormevan.rider.data.support.EmailSupportScreenItem
import tormevan.rider.data.support.SupportArea
import tormevan.rider.data.support.SupportEmail
import tormevan.rider.data.support.SupportItem
import tormevan.rider.data.support.SupportPhone
import tormevan.rider.data.support.SupportResponse
import tormevan.rider.data.support.TutorialSupportScreenItem
import tormevan.rider.data.support.WebSupportScreenItem
import tormevan.rider.data.support.WebTypeData
import tormevan.rider.data.user.User

/** What the support rows need besides themselves: the area's tutorial and the app's version (for the e-mail's subject). */
data class SupportInfo(
    val tutorialId: String,
    val appVersion: String?,
)

/** The signed-in rider as support knows them (null until loaded, or when no rider is signed in). */
class UserSession(private val apiClient: ApiClient) {
    private val loaded = MutableStateFlow<User?>(null)
    val user: StateFlow<User?> = loaded.asStateFlow()

    suspend fun load() {
        RetryPolicy({ apiClient.loadUser() }, Dispatchers.IO, null) { null }.flow.collect { if (it != null) loaded.value = it }
    }
}

/**
 * The support screen: the ways to reach support in the rider's support area (pages, chat, e-mail,
 * phone, the tutorial) and the areas to pick from. Support loads for the area the backend gives
 * first, and again for each area the rider picks.
 */
open class SupportViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val apiClient: ApiClient,
    @JvmField val stringsProvider: LocalStorage,
) : ViewModel() {
    private val itemsState = MutableStateFlow<List<SupportScreenItem>>(emptyList())
    private val areasState = MutableStateFlow<List<SupportArea>>(emptyList())
    private val areaIdState = MutableStateFlow<Int?>(null)

    /** The rows, in the order the screen lists them; none until support has loaded. */
    val items: StateFlow<List<SupportScreenItem>> = itemsState.asStateFlow()

    /** The support areas the rider can pick. */
    val areas: StateFlow<List<SupportArea>> = areasState.asStateFlow()

    /** The area whose support is shown (null until loaded). */
    val areaId: StateFlow<Int?> = areaIdState.asStateFlow()

    /** The area's tutorial and the app's version. */
    var supportInfo: SupportInfo = SupportInfo("SHARING", appVersion)
        private set

    val userSession = UserSession(apiClient)

    init {
        viewModelScope.launch { userSession.load() }
        load(null)
    }

    private val enabledState = MutableStateFlow(false)

    /** Whether the support screen's switch is on. */
    val enabled: StateFlow<Boolean> = enabledState.asStateFlow()

    /** Turns the switch on. */
    fun enable() {
        enabledState.value = true
    }

    /** Turns the switch off. */
    fun disable() {
        enabledState.value = false
    }

    /** Shows the support of the area the rider picked. */
    fun onAreaSelected(id: Int) {
        if (id != areaIdState.value) load(id)
    }

    /** Leaves support. */
    fun onBackClick() {
        navigator.navigate(NavRouteCommand("supportRoute/{argumentPlaceholder}", true))
    }

    private fun load(areaId: Int?) {
        viewModelScope.launch {
            RetryPolicy({ apiClient.loadSupport(areaId) }, Dispatchers.IO, null) { null }.flow.collect { response ->
                if (response != null) show(response)
            }
        }
    }

    private fun show(response: SupportResponse) {
        supportInfo = SupportInfo(response.tutorialId, appVersion)
        areasState.value = response.areas
        areaIdState.value = response.areaId
        itemsState.value = response.items.mapNotNull(::screenItem)
    }

    private fun screenItem(item: SupportItem): SupportScreenItem? = when (item.type) {
        "WEB" -> if (item.url != null && item.title != null) WebSupportScreenItem(WebTypeData(item.url, item.title)) else null
        "EMAIL" -> item.address?.let { EmailSupportScreenItem(SupportEmail(it)) }
        "CALL" -> item.number?.let { CallSupportScreenItem(SupportPhone(it)) }
        "CHAT" -> ChatSupportScreenItem
        "TUTORIAL" -> TutorialSupportScreenItem
        "DIVIDER" -> DividerSupportScreenItem
        else -> null
    }

    private companion object {
        /** The app's version as its package declares it (null where it can't be read). */
        val appVersion: String? = SupportViewModel::class.java.`package`?.implementationVersion
    }
}

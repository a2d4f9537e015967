package app.promo

import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import androidx.navigation.context
import app.dispatch.MultiTypeHandler
import app.navigation2.NavCommand
import app.navigation2.NavigationAction
import app.promofield.PromoFieldStatus
import app.ui.systembars.BaseViewModel
import com.squareup.moshi.Moshi
import delegates.StateDelegate
import dispatchers.DispatcherBundle
import app.auth.JoinFleetUseCase
import kotlinx.coroutines.flow.first
import messages.MessageAction
import tormevan.app.ui.screens.addpromocode.AddPromoArgs
import java.net.URLDecoder
import kotlin.reflect.KProperty

/**
 * The promo code screen's view model: the code being entered, entering it, a code scanned from a
 * QR code, the rider's discounts, and sharing the rider's own code.
 */
@OptIn(SavedStateHandleSaveableApi::class)
class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    private val dispatchers: DispatcherBundle,
    @JvmField val loadAction: MultiTypeHandler,
    @JvmField val userRepository: JoinFleetUseCase,
) : BaseViewModel() {

    @JvmField
    val args: AddPromoArgs = run {
        val encoded = savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")
        Moshi.Builder().build().adapter(AddPromoArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
    }

    /** Where the screen's events are logged. */
    @JvmField
    val analytics = EventLog("promo")

    private var promo: String by savedStateHandle.saveable { mutableStateOf("") }

    /** The code being entered, as the screen's Java code reads and sets it. */
    @JvmField
    val `promoProperty$delegate` = StateDelegate({ promo }, { promo = it })

    /** The kind of the last code scanned, empty when it was typed. */
    var codeType: String by savedStateHandle.saveable { mutableStateOf("") }
        private set

    /** A code is being entered. */
    @JvmField
    val loadingState = LoadingFlag()

    private val stateHolder = MessageAction(viewModelScope, PromoViewState(), { loadInfo() })

    override fun createStateHolder(): MessageAction<PromoViewState> = stateHolder

    /** The code being entered. */
    val promoCode: String get() = promo

    /** The code typed, upper-cased (the merged callbacks' case 2 calls it so). */
    fun onInputChanged(input: String) {
        Snapshot.withMutableSnapshot { promo = input.uppercase() }
    }

    /** A code the scanner read. */
    fun saveCode(code: String) {
        Snapshot.withMutableSnapshot { promo = code }
    }

    /** A code the scanner read, with its kind. */
    fun saveResult(code: String, type: String) {
        Snapshot.withMutableSnapshot {
            promo = code
            codeType = type
        }
    }

    /**
     * Enters the code: on success the code is cleared, its message shown and the discounts load
     * again (see PromoCodeSubmitCoroutine); a code the backend refuses shows why on the field.
     */
    fun submit() {
        val code = promo.trim()
        if (code.isEmpty() || loadingState.value) return
        loadAction.launchWith(
            viewModelScope,
            PromoStart(this),
            PromoRequest(this, code),
            PromoCodeSubmitCoroutine(this, null),
            PromoFailure(this),
        ) { loadingState.reset() }
    }

    /** Shares the rider's own code with friends. */
    fun share() {
        val info = (stateHolder.state.value as PromoViewState).info ?: return
        val text = info.shareText ?: info.shareCode ?: return
        navigator.send(NavigationAction({ navController ->
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            navController.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }))
    }

    /** Loads the rider's discounts and code to share. */
    fun loadInfo() {
        loadAction.launchRequest(
            viewModelScope,
            block = { userRepository.promoInfo().flow.first() },
            onSuccess = { info -> runAction(null) { state -> (state as PromoViewState).copy(info = info) } },
        )
    }

    /** runAction under the name that the promo's error step (ShowErrorLambda) calls it by. */
    fun showError(delayMillis: Long?, update: (Any?) -> Any?) = runAction(delayMillis, update)

    /** A code the backend refused: the field says why. */
    fun showError(message: String?) {
        runAction(null) { state -> (state as PromoViewState).copy(isLoading = false, fieldStatus = PromoFieldStatus(false, message)) }
    }

    companion object {
        /** The saved values of the view model, as its Java code names them by index. */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>?> = arrayOfNulls(2)
    }
}

/** Whether something is loading, with reset to say it no longer is. */
class LoadingFlag {
    @Volatile
    var value: Boolean = false

    fun reset() {
        value = false
    }
}

/** Logs the screen's events under its name. */
class EventLog(private val screen: String) {
    fun logEvent(name: String) {
        android.util.Log.i("Analytics", "$screen: $name")
    }
}

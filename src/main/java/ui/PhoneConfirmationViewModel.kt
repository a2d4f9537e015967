package ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import api.PhoneVerificationApi
import app.ui.systembars.BaseViewModel
import app.dispatch.MultiTypeHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import navigation.PhoneNavigator
import phone.PhoneRepository
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationArgs
import store.CollectorDelegate
import app.navigation2.Navigator
import kotlinx.coroutines.launch
import requests.launchRequest
import sg.D_2
import kotlin.coroutines.CoroutineContext
import java.net.URLDecoder
import kotlin.reflect.KProperty
import app.carlist.ReceiverInvoker

/** ViewModel for phone confirmation. */
@OptIn(SavedStateHandleSaveableApi::class)
internal class PhoneConfirmationViewModel(
    @JvmField internal val repository: PhoneRepository,
    navigator: PhoneNavigator,
    savedStateHandle: SavedStateHandle,
    @JvmField internal val launcher: MultiTypeHandler,
    internal val api: PhoneVerificationApi,
) : BaseViewModel() {
    /**
     * Assigned in init before the property initializers below run, so it is set before any action
     * reads it.
     */
    @JvmField internal val args: PhoneConfirmationArgs

    init {
        // The arguments arrive URL-encoded under one key and are decoded as UTF-8 before parsing.
        // A missing key makes construction throw.
        val encodedArgs: String? = savedStateHandle.get("argumentPlaceholder")
        args = if (encodedArgs != null) {
            encodedArgs.let {
                URLDecoder.decode(
                    it,
                    "utf-8"
                )
            }.let {
                it.parse<PhoneConfirmationArgs>()
            }
        } else {
            throw Throwable("argumentPlaceholder not set")
        }
    }

    /** Backing flow of [timerSeconds]; starts at -1. */
    @JvmField internal val timerSecondsFlow = MutableStateFlow(-1)

    /** Flow of the seconds left on the resend countdown. */
    internal val timerSeconds: StateFlow<Int> = timerSecondsFlow.asStateFlow()

    /** Countdown that is currently running, if any. */
    private var timer: CountdownTimerTick? = null

    /**
     * Held in the saved state handle, so it survives process recreation. It starts at 0.
     */
    internal var nextSmsCodeResendMillisInFuture: Long by savedStateHandle.saveable(init = StateListProvider(this, 1) as () -> MutableState<Long>)

    /** Token code for phone. */
    internal var tokenForPhoneVerification: String by savedStateHandle.saveable(init = StateListProvider(this, 0) as () -> MutableState<String>)

    /**
     * Held in saved state and read through snapshotFlow, so each write reaches smsCode. The shared
     * flow stays active for 5 s after its last collector leaves.
     */
    private var _smsCode: List<String?> by savedStateHandle.saveable { mutableStateOf(emptySmsCode()) }

    /** The entered code's digits, as [StateListProvider] (kind 2) reads them for [smsCode]. */
    @JvmField internal val itemsDelegate = SmsCodeDigits()

    /** Reads the view model's entered digits. */
    internal inner class SmsCodeDigits {
        fun getValue(viewModel: PhoneConfirmationViewModel): List<String?> = viewModel._smsCode
    }

    /** The entered code's digits as characters, as the merged box-input action reads and writes them. */
    internal val codeDigits = CodeDigits()

    internal inner class CodeDigits {
        fun read(viewModel: PhoneConfirmationViewModel): List<Char?> = viewModel._smsCode.map { it?.firstOrNull() }

        fun write(digits: List<Char?>, property: KProperty<*>?) {
            _smsCode = digits.map { it?.toString() }
        }
    }

    /** Digits of the entered sms code. */
    internal val smsCode: StateFlow<List<String?>> =
        snapshotFlow(StateListProvider(this, 2) as () -> List<String?>).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            emptySmsCode().toList(),
        )

    val delegate =
        CollectorDelegate(
            viewModelScope,
            PhoneConfirmationViewState(false, false, false),
            { D_2.A(D_2.b(it as CoroutineContext), null, 0, ScreenLaunchContinuation(this, null), 3) },
        )

    /** Submits the entered sms code unless a submission is already running. */
    internal fun launchCollectors() {
        // The flag is read from the delegate's current state, which stops a second submission
        // while one is loading.
        if (delegate.state.value.isContinueButtonLoading) return

        launcher.execute(
            viewModelScope,
            SubmitCodeStartAction(this),
            SubmitCodeAction(this),
            SubmitCodeSuccessAction(this),
            SubmitCodeErrorAction(this),
        )
    }

    /** Restarts the resend countdown; a non-positive duration ends it at zero. */
    internal fun startTimer(millisInFuture: Long) {
        // Cancelling first keeps two countdowns from writing timerSecondsFlow at once.
        timer?.cancel()
        if (millisInFuture <= 0L) {
            // 0 differs from the starting -1. Both startTimer(0) and startTimer(-5) end the
            // countdown at 0.
            timerSecondsFlow.value = 0
        } else {
            val countdown = CountdownTimerTick(millisInFuture, this)
            countdown.start()
            timer = countdown
        }
    }

    internal fun setResendLoading(isLoading: Boolean) {
        updateState(null) { copy(isResendLoading = isLoading) }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown once the ViewModel is cleared.
        timer?.cancel()
    }

    override fun createStateHolder() = delegate.holder

    /** When a new code may be asked for, as elapsedRealtime. */
    val resendDeadline: Long get() = nextSmsCodeResendMillisInFuture

    /** The runner of the screen's code requests. */
    val smsCodeRequest: MultiTypeHandler get() = launcher

    /** Applies update to the screen state; a non-null event goes to the screen too. */
    internal fun updateState(event: Any?, update: PhoneConfirmationViewState.() -> PhoneConfirmationViewState) {
        runAction(null) { (it as PhoneConfirmationViewState).update() }
        if (event != null) viewModelScope.launch { eventChannel.send(event) }
    }

    /** Asks for a new code for the screen's number: the resend link's action. */
    fun requestNewCode() {
        actions.ScreenActionInvoker(0, this, PhoneConfirmationViewModel::class.java, "requestNewCode", "requestNewCode()V", 0, 2).invoke()
    }

    /** Submits the entered code: the continue button's action. */
    fun verifyCode() = launchCollectors()

    /** Submits the entered code once every box holds a digit. */
    fun submitCode() = launchCollectors()

    /**
     * Takes what was typed into box position, as the merged box-input action (ReceiverInvoker, kind 8)
     * of the first commit does it.
     */
    fun onSmsCodeChanged(position: Int, entered: String) {
        ReceiverInvoker(2, this, PhoneConfirmationViewModel::class.java, "onSmsCodeChanged", "onSmsCodeChanged(ILjava/lang/String;)V", 0, 8).invoke(position, entered)
    }

    /**
     * emptySmsCode returns a new list on each call, with six entries that are all null.
     */
    companion object {
        /** The view model's saved-state properties: the resend deadline, the code's token and its digits. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            PhoneConfirmationViewModel::nextSmsCodeResendMillisInFuture,
            PhoneConfirmationViewModel::tokenForPhoneVerification,
            PhoneConfirmationViewModel::_smsCode,
        )

        /** [properties], under the name that the merged box-input action reads them by. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = properties

        /** An sms code of six empty digits. */
        fun emptySmsCode(): List<String?> = (1..6).map { null }

        /** Shows or hides the continue button's progress. */
        @JvmStatic
        fun showLoading(viewModel: PhoneConfirmationViewModel, loading: Boolean) {
            viewModel.updateState(null) { copy(isContinueButtonLoading = loading) }
        }

        /** Runs the resend countdown for the milliseconds left. */
        @JvmStatic
        fun restartResendTimer(millisInFuture: Long, viewModel: PhoneConfirmationViewModel) {
            viewModel.startTimer(millisInFuture)
        }
    }
}

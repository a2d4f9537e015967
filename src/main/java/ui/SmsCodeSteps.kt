package ui

import android.os.SystemClock
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.Continuation
import tormevan.rider.data.user.SmsCodeResponse

/** The steps of a request for a new code: progress on the resend link, the request, its answer. */
internal typealias SmsCodeRequest = RequestSmsCodeAction

/** Shows progress on the resend link while a new code is asked for. */
internal class SmsCodeOnStart(
    private val viewModel: PhoneConfirmationViewModel,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.setResendLoading(true)
}

/**
 * Keeps the new code's token for its check and runs the countdown until another code may be
 * asked for.
 */
internal class SmsCodeOnSuccess(
    private val viewModel: PhoneConfirmationViewModel,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        val answer = response as SmsCodeResponse
        val millisInFuture = answer.resendSeconds * 1000L
        Snapshot.withMutableSnapshot {
            viewModel.tokenForPhoneVerification = answer.token
            viewModel.nextSmsCodeResendMillisInFuture = SystemClock.elapsedRealtime() + millisInFuture
        }
        viewModel.startTimer(millisInFuture)
        viewModel.setResendLoading(false)
    }
}

/** Ends the resend link's progress; the failure is left to be shown. */
internal typealias SmsCodeOnError = ErrorRecoveryContinuation

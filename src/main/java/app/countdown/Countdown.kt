package app.countdown

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import strings.StringResources

/** A screen's view model that a countdown runs for: it learns when the countdown is over. */
open class CountdownViewModel : ViewModel() {
    private val finished = MutableStateFlow(false)

    /** Whether the countdown has run out. */
    val countdownFinished: StateFlow<Boolean> = finished.asStateFlow()

    fun onCountdownFinished() {
        finished.value = true
    }
}

/**
 * Counts down [millis] in whole seconds (MultiActionLambda's kind 3): each second [text] shows the
 * time left as minutes and seconds, under the "countdown.remaining" text of [strings] (its %s);
 * at the end [viewModel] learns that it is over.
 */
class SecondsCountdownTimer(
    private val viewModel: CountdownViewModel,
    private val strings: StringResources,
    private val text: MutableState<*>,
    millis: Long,
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished + 999) / 1000
        val time = String.format("%d:%02d", seconds / 60, seconds % 60)
        @Suppress("UNCHECKED_CAST")
        (text as MutableState<Any?>).value = strings.getString("countdown.remaining").let {
            if (it.contains("%s")) String.format(it, time) else time
        }
    }

    override fun onFinish() {
        viewModel.onCountdownFinished()
    }
}

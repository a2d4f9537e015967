package app.ride.location

import android.os.CountDownTimer
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.ui.TimeFormatter

/**
 * Counts up from [startMillis] once a second, for as long as it runs, and shows the time in
 * [display]; it never finishes by itself.
 */
class DisplayCountDownTimer(private val display: MutableState<Any?>, private val startMillis: Long) : CountDownTimer(Long.MAX_VALUE, 1000) {
    private val startedAt = SystemClock.elapsedRealtime()

    override fun onTick(millisUntilFinished: Long) {
        display.value = TimeFormatter.format(((startMillis + SystemClock.elapsedRealtime() - startedAt) / 1000).toInt())
    }

    override fun onFinish() {}
}

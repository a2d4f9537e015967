package app.ride.location

import android.os.SystemClock

// Reports the error, then schedules the next retry five seconds from now.
class RetryAfterErrorFunction(private val error: Throwable, private val viewModel: RideViewModel, private val state: RetryPolicy) { suspend operator fun invoke() { viewModel.errorReporter.m0(error); val retryAt=SystemClock.elapsedRealtime()+5000L; state.retryTime.value = retryAt } }
